package app.ads

/** Asks the ads groups to reload their config (AdsViewModel.onAction). */
object ReloadAdsAction : AdsAction

/** The rewarded ad may show again [timeMillis] ms from now (MainActivity's countdown callback). */
data class ShowAdCountdownAction(val timeMillis: Long) : AdsAction

/** The ads SDK finished its start-up. */
object InitAdCompleteAction : AdsAction

/** A rewarded ad was asked to load now, whatever the start's app-open step. */
object RewardAdForceLoadAction : AdsAction

/** The start's ad step is over (no app-open ad to wait for, or its wait ran out). */
object AdsStateIdle : AdsEffect
