package app.state

/**
 * Маркерный интерфейс.
 */
interface AdMarker
