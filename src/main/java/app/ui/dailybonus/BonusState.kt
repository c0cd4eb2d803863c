package app.ui.dailybonus

/**
 * A daily bonus's state as the screen shows it (PendingBonusState, ReadyBonusState).
 */
interface BonusState
