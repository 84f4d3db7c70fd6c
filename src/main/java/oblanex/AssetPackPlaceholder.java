/*
 * An empty final class with no fields, methods or behaviour.
 */
package oblanex;

public final class AssetPackPlaceholder {
}
