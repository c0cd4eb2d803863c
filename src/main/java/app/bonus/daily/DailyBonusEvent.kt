package app.bonus.daily

/** An event from the daily bonuses screen to its view model. */
interface DailyBonusEvent
