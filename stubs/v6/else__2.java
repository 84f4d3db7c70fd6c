// Stand-in for the Kotlin runtime's CoroutineContext (renamed), the type of a coroutine dispatcher seen from Java.
package v6;

public interface else__2 extends kotlin.coroutines.CoroutineContext {
}
