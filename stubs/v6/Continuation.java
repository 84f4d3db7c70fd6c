// Stand-in for the Kotlin runtime's Continuation, named under this package, the last parameter of suspend functions seen from Java.
package v6;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
