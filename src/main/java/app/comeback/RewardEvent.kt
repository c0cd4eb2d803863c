package app.comeback

/**
 * RewardViewModel's names of its events to the screen (ComebackStep.first, second, third), which
 * ComebackBonusCollector's event mode handles: the ad did not come in time, close, show the rewarded ad.
 */
object RewardEvent {
    val AdTimeout: SciListIterator = ComebackStep.first
    val Close: SciListIterator = ComebackStep.second
    val ShowAd: SciListIterator = ComebackStep.third
}
