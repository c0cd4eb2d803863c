package app.deals

/**
 * A duration picked when prolonging a deal.
 */
interface DealAction
