package app.work.store

/**
 * The build's settings as the repositories are handed them (the DI graph also names it
 * BuildConfigProvider); `type` tells which of its roles an instance plays.
 */
class ObserveDealsPriceUseCase(val type: Int)
