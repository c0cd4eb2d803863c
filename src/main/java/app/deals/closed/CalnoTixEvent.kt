package app.deals.closed

/**
 * A detail shown on a closed deal's screen: the deal's prices and date, or its profit.
 */
abstract class CalnoTixEvent
