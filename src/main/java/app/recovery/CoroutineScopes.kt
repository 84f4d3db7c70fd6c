package app.recovery

import d7.Lambda4

internal object CoroutineScopes {
    /** Hands the result (the third argument) on unchanged. */
    private val DEFAULT_FACTORY = object : Lambda4<Any, Any, Any, Any> {
        override fun invoke(value: Any, param: Any, result: Any): Any = result
    }

    fun defaultFactory(): Lambda4<Any, Any, Any, Any> = DEFAULT_FACTORY
}
