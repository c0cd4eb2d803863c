package app.feature.payout

import app.selvovo.com.domain.models.MoneyType

// The video-reward dialog's lost state, actions and events, written from PayoutViewModel and RewardDialogCollector.

/** The dialog's state: the payout running (spinner), and the reward's money type and amount. */
data class PurchaseItem(val isLoading: Boolean, val moneyType: MoneyType?, val amount: Int)

/** An action of PayoutViewModel.onAction. */
interface SciListIterator

/** The rewarded ad was watched to its end: the reward is paid. */
object RewardConfirmed : SciListIterator

object AppComponents {
    /** Asks for the rewarded ad (NoBonusEvent). */
    object Close : SciListIterator
    val Confirm: SciListIterator = RewardConfirmed
}

/** Show the rewarded ad. */
object NoBonusEvent : RewardEvent

/**
 * ShopController's role for PayoutViewModel (the merged class stays out): the app scope the payout runs in, the payout
 * (AppDataCoordinator's video-reward role, its A) and the trade params (the reward's amount).
 */
class PayoutDeps(@JvmField val appScope: Any, @JvmField val owner: Any, @JvmField val tradeParams: app.cache.TradeInteractor)
