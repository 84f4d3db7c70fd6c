package app.recovery

import d7.Lambda4
import d7.Result
import r6.Unit

/**
 * onError may be omitted; factory cannot be supplied through the constructor.
 */
internal class Attempt(
  override val value:   Any,
  override val block:   Lambda4<Any, Receiver<*>, Any, Unit>,
  override val onError: Lambda4<Receiver<*>, Any, Any, Result<Throwable, Unit>>? = null
) : Scope {
    // Every attempt shares the same default factory
    override val factory:    Lambda4<Any, Any, Any, Any> = CoroutineScopes.defaultFactory()
}
