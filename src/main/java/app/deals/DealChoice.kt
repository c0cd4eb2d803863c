package app.deals

/**
 * An amount picked when prolonging a deal.
 */
interface DealChoice
