package app.presentation.common

/**
 * What the daily-bonus list tells its screen (StateCollector): a day's reward (DayReward), a chest
 * (ChestReward), or Presence.ACTIVE to close and Presence.INACTIVE to show the rewarded ad.
 */
interface RewardEvent
