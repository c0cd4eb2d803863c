package app.dailychallenge

/**
 * Events of the daily challenges screen that carry no data (MoneyEmpty).
 */
interface ReBoughtEvents
