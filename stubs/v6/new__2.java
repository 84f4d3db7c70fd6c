// Stand-in for the Kotlin runtime's Continuation (renamed), the last parameter of suspend functions seen from Java.
package v6;

public interface new__2<T> extends kotlin.coroutines.Continuation<T> {
}
