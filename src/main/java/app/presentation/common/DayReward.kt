/*
 * Carries a day's reward value and type as a RewardEvent; StateCollector passes them to
 * ToReceivedAction.
 */
package app.presentation.common

class DayReward(val day: Int, val value: String, val type: String) : RewardEvent
