package events

import analytics.events.RewardReceivedGameEvent

/**
 * Lost: the video-reward dialog's game event as it opens (VideoRewardDialogFragment); its name follows the received
 * dialog's "300_reward_recived" (a guess: no first-commit line names it).
 */
object AnalyticsEvents {
    val openAnalyticsEvent = RewardReceivedGameEvent("300_reward_open", "game")
}
