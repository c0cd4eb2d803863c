package app.selvovo.coins

/**
 * An event of the currency pair picker.
 */
abstract class PairEvent
