package app.city2

/**
 * The parent of the real-estate outside screen's OutsideEvent variants: the events its collector
 * turns into navigation or analytics.
 */
interface OutsideEventMarker : ReOutsideAction
