package app.bonus.daily

/** A one-off effect that the daily bonuses view model sends to its screen. */
interface Action
