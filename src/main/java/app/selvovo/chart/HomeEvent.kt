package app.selvovo.chart

/**
 * An event that the trading screen sends to its host: a domain or a deal was selected.
 */
abstract class HomeEvent
