package app.state

/**
 * Marker interface.
 */
interface AdMarker
