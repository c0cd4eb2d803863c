package repository

import app.auction.sync.ShopRepository
import app.auction.sync.loadPromos
import app.auth.FirebaseAuthHelper
import app.billing2.PlayMarketConsumable
import app.billing2.PurchaseSuccess
import app.selvovo.com.presentation.marketplace.promo.PromoTrigger
import app.tutorial.TutorialManager
import billing3.BillingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import promo.PromoData
import promo2.ItemAction
import promo2.PromoState

/**
 * The promo offer view model's dependencies (the class was lost under this name): the store ([billing]), the shop's
 * promos on the game server ([shop]) and the player's stored premium state ([isPremiumUseCase], the shop's too).
 */
class AuthRepository(val billing: BillingService, private val shop: ShopRepository, private val isPremiumUseCase: TutorialManager) {
    /** Nothing to start here: the server connection is watched app-wide by ServerClock's sync loop (ClockSyncLambda). */
    suspend fun monitorServerConnection(scope: CoroutineScope) = Unit

    /** Whether the player is premium (the stored state, as the shop's promo list reads it), which loadPromo is handed. */
    suspend fun loadBankCard(): Boolean = isPremiumUseCase.observe().first()

    /** The next promo on sale for the player's plan ([card]: whether the player is premium, the stored state) that [filterIds] (the ones still queued or shown) do not hold, or null. */
    suspend fun loadPromo(trigger: PromoTrigger, filterIds: List<String>, card: Boolean, withPlan: Boolean): PromoData? =
        shop.loadPromos(card).firstOrNull { it.details.id !in filterIds }

    /** The store purchase of [promo]'s product, for the dialog to start on the player's account id (none while the store offers no such product). */
    suspend fun purchasePromo(promo: PromoData, state: PromoState): ItemAction? {
        val item = billing.getAvailableConsumables(setOf(promo.productId)).firstOrNull() as PlayMarketConsumable? ?: return null
        return ItemAction(item, FirebaseAuthHelper.currentUserId().orEmpty())
    }

    /** A paid purchase of [promo]'s product is redeemed with the game server (its chests and coins). */
    suspend fun redeemPromo(promo: PromoData, purchase: PurchaseSuccess) = shop.redeemPromo(promo.productId, purchase.purchase.purchaseToken)
}
