package app.deal

/**
 * A side picked for the deal being closed.
 */
interface DealChoice
