package app.recovery

/**
 * onError may be omitted; factory cannot be supplied through the constructor.
 */
internal class Attempt(
  override val value:   Any,
  override val block:   (Any, Receiver<*>, Any) -> Unit,
  override val onError: ((Receiver<*>, Any, Any) -> (Throwable) -> Unit)? = null
) : Scope {
    // Every attempt shares the same default factory
    override val factory:    (Any, Any, Any) -> Any = CoroutineScopes.defaultFactory()
}
