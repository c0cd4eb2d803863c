package app.pricing

/** What the reward screen's view model tells its screen (RewardStateCollector): a RewardMode. */
interface RewardEvent
