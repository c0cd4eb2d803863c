package promo2

/**
 * A navigation effect of the promo offer dialog (NavToPremium).
 */
interface CountdownFormatter
