package app.selvovo.deals

/**
 * A change of the deals list's filter.
 */
abstract class FilterEvent
