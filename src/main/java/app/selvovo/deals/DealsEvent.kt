package app.selvovo.deals

/**
 * A one-off event of the deals screens, such as opening a link.
 */
abstract class DealsEvent
