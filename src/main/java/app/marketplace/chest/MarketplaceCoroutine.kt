/*
 * Holds suspend helpers that the marketplace runs in coroutines: buying a money pack with coins,
 * reading closed deals from the local database, and passing closed-deal UI states to a binder.
 * purchaseMoney works on a MarketplaceViewModel. It sets the view model's loading flag around a
 * funds check and a wallet withdrawal, and marks the view model purchased on success. The other
 * two helpers take their collaborators as arguments and keep no state.
 */
package app.marketplace.chest

import android.graphics.Typeface

import androidx.compose.foundation.lazy.layout.AppDataCoordinator

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.BoughtOfferEvent
import app.game.proto.Analytics
import app.mappers.DealItemSerializer

import analytics.events.ShopPairsEvent as PairsOnlyEvent
import ui.binding.RatingBinding
import app.selvovo.deals.DealClosedUiState
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.deals.DealClosedBinder

import kotlinx.coroutines.flow.Flow

object MarketplaceCoroutine {

    suspend fun purchaseMoney(
        vm: MarketplaceViewModel,
        money: MarketplaceMoney,
        cash: Int
    ) {
        vm.updateState { it.copy(loading = true) }
        // ensureFunds and withdraw share one runCatching, so a NotEnoughMoneyException from the
        // check skips the withdrawal, lands in the failure branch and leaves purchased false.
        val result = runCatching {
            vm.ensureFunds(money.quantity.toDouble(), MoneyType.Coins)
            vm.deps.coinsWalletService
                .withdraw(money.price, money.quantity, money.id)
        }
        if (result.isSuccess) {
            // cash is the tier index chosen in processItem, so a Tier3 pack sends "3" to all three
            // trackers.
            Analytics.track(PairsOnlyEvent(arrayOf("cash" to cash.toString()), 0))
            AnalyticsReporter.report(BoughtOfferEvent(cash.toString()))
            AnalyticsTracker.trackEvent(ActionName.ShopCashBought, mapOf("value" to cash.toString()))
            vm.updateState { it.copy(loading = false) }
            vm.purchased = true
        }
        // On failure only loading is cleared.
        result.exceptionOrNull()?.also {
            vm.deps.errorHandler.logError("shop", it)
            vm.updateState { it.copy(loading = false) }
        }
    }

    suspend fun loadClosedDeals(deps: AppDataCoordinator, types: List<String>, limit: Int, offset: Int): List<DealItem> {
        // deps.c and deps.e are cast to the database and the auth repository, and any other
        // runtime type makes the cast throw ClassCastException.
        val dao = (deps.c as AppDataBase).chartDao()
        val ownerId = (deps.e as app.auth.flow.AuthRepository).getFirebaseToken()
        // Rows are fetched one page at a time through limit and offset, and each row's json text
        // is decoded with DealItemSerializer; one malformed row makes decodeFromString throw and
        // fails the whole call.
        return dao.getClosedDeals(types, ownerId, limit, offset)
            .map { (deps.f as kotlinx.serialization.json.Json).decodeFromString(DealItemSerializer, it.json) }
    }

    suspend fun bindClosedDeal(
        actions: Flow<DealClosedUiState>,
        binding: RatingBinding,
        item: DealClosedDialogFragment,
        buyColor: Int,
        sellColor: Int,
        moneyTypeface: Typeface
    ) {
        // collect suspends until the flow completes and hands each emitted state to the binder in
        // order.
        actions.collect(DealClosedBinder(binding, item, buyColor, sellColor, moneyTypeface))
    }
}
