package app.feature.payout

/** What the video-reward dialog tells its screen (RewardDialogCollector), such as ReceivedBonus. */
interface RewardEvent
