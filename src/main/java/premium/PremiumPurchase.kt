package premium

import app.auth.FirebaseAuthHelper
import app.billing2.Subscription
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.time.CategorySelectedEvent

/** The premium screen's purchase event (lost `PremiumEvent.Purchase`): the plan to buy and its offer. */
class PremiumPurchase(val subscription: Subscription, val offerToken: String?) : PremiumActionBase()

/** The screen's lost purchase call: the store's purchase flow for [subscription], on the player's account id. */
suspend fun PremiumFragment.purchase(subscription: Subscription, offerToken: String?) {
    val account = FirebaseAuthHelper.currentUserId().orEmpty()
    billingService.launchPurchase(requireActivity(), subscription, CategorySelectedEvent(account, account))
}
