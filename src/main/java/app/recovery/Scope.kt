package app.recovery

import d7.Lambda4
import d7.Result
import r6.Unit

/**
 * A value with the block that runs on it, the factory that makes its result and the optional
 * error handler.
 */
internal interface Scope {
    val value: Any
    val block: Lambda4<Any, Receiver<*>, Any, Unit>
    val factory: Lambda4<Any, Any, Any, Any>
    val onError: Lambda4<Receiver<*>, Any, Any, Result<Throwable, Unit>>?
}

/**
 * What a scope's block and error handler receive.
 */
internal interface Receiver<R>
