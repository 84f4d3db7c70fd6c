/*
 * Declares an empty final class with no declared fields, constructors or methods.
 */
package androidx.compose.ui.graphics;

public final class synchronized_
{
	
}
