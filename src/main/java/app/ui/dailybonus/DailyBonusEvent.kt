package app.ui.dailybonus

/**
 * What the daily bonus screen hands its view model's onAction (BonusAction, FlagState).
 */
interface DailyBonusEvent
