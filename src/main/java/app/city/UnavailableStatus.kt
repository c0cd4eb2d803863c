package app.city

/**
 * A continent's state before its data has come: the map draws it tinted, with no markers.
 */
object UnavailableStatus : ContinentState
