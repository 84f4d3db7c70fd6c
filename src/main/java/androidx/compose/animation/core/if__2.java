/*
 * Declares an empty final class with no declared fields, constructors or methods.
 */
package androidx.compose.animation.core;

public final class if__2
{
	
}
