/*
 * Declares a scope as a value plus the block, result factory and optional error-handler builder
 * that act on it, and their receiver type.
 */
package app.recovery

/**
 * A value with the block that runs on it, the factory that makes its result and the optional
 * error handler.
 */
internal interface Scope {
    val value: Any
    val block: (Any, Receiver<*>, Any) -> Unit
    val factory: (Any, Any, Any) -> Any
    val onError: ((Receiver<*>, Any, Any) -> (Throwable) -> Unit)?
}

/**
 * What a scope's block and error handler receive.
 */
internal interface Receiver<R>
