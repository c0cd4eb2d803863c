package app.trading

/**
 * Progress of a trading request: idle, loading, or failed.
 */
abstract class ProgressState
