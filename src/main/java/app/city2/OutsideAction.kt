package app.city2

/**
 * The parent of the real-estate outside screen's OutsideClick variants.
 */
interface OutsideAction
