/*
 * Gives one shared factory function that ignores its first two arguments and returns its third.
 */
package app.recovery

internal object CoroutineScopes {
    /** Hands the result (the third argument) on unchanged. */
    private val DEFAULT_FACTORY = object : (Any, Any, Any) -> Any {
        override fun invoke(value: Any, param: Any, result: Any): Any = result
    }

    fun defaultFactory(): (Any, Any, Any) -> Any = DEFAULT_FACTORY
}
