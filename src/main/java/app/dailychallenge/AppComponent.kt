package app.dailychallenge

/**
 * Marks the fixed money actions of the daily challenges screen (MoneyAction).
 */
interface AppComponent
