package app.auction

/**
 * Base of the lot screen's events (PriceEvent, SelectionKind).
 */
abstract class AppComponent
