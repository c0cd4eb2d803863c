package coroutine

/**
 * A marker value such as EmptyMarker.
 */
interface Marker
