package app.deal

/**
 * A change of the deal being closed: an update of the deal, or its outcome.
 */
abstract class AllRequest
