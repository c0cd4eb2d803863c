package app.bonus.daily

/**
 * The companion object that DailyBonusHolder holds; it has no members.
 */
class DailyBonusCompanion
