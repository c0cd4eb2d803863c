package flow

import app.billing2.Subscription
import kotlinx.coroutines.flow.update
import premium.PremiumPurchase
import premium.PremiumSubAction
import premium.PremiumViewModel

/**
 * The premium screen's click coroutines under their lost R8-merged name (the recovery's was `app.functions.CoroutineTask`,
 * whose premium case is lost): kind 12 asks the screen to buy [arg], the selected plan's subscription; kind 2 restores
 * a purchase: the store's active subscription marks the player recovered, none is the recovery error; kind 21 asks the
 * special offer's dialog to buy [arg] on the player's account id.
 */
class CoroutineLambda(private val target: Any, private val arg: Any?, completion: Any?, private val kind: Int) {
    suspend fun invoke() {
        if (kind == 21) {
            (target as premium.offers.SpecialOfferViewModel).purchaseEvents.send(
                premium.offers.OfferSelection(arg as Subscription, app.auth.FirebaseAuthHelper.currentUserId().orEmpty()))
            return
        }
        val viewModel = target as PremiumViewModel
        if (kind == 12) {
            val subscription = arg as Subscription
            viewModel.actionChannel.send(PremiumPurchase(subscription, subscription.offerToken))
            return
        }
        val active = runCatching { viewModel.billingService.getActiveSubscription() }.getOrNull()
        viewModel.uiState.update { it.copy(loadingRecovery = false, isRecovered = active != null) }
        if (active == null) viewModel.actionChannel.send(PremiumSubAction.INSTANCE)
    }
}
