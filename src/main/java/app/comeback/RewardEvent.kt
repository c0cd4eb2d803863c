package app.comeback

/**
 * What the comeback reward's view model (RewardViewModel) tells its screen: show the rewarded ad,
 * the ad did not come in time, or close.
 */
sealed interface RewardEvent {
    object ShowAd : RewardEvent
    object AdTimeout : RewardEvent
    object Close : RewardEvent
}
