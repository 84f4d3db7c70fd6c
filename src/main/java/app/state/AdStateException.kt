/*
 * Signals an invalid ad state, and callers can catch it as an IllegalStateException that carries a
 * message.
 */
package app.state

class AdStateException(message: String) : IllegalStateException(message)
