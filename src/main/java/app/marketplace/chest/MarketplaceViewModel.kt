/*
 * Drives the purchase confirmation for one marketplace item read from saved state, keeping
 * loading, withoutUI and the item in a ConfirmState. On creation it listens to billing updates for
 * its whole lifetime. Free chests, sets and coin packs start processing at once with withoutUI
 * set, while other items wait for onAction. processItem hands each item type to a coroutine
 * helper, and billing success or failure feeds back into onPurchaseSuccess or onPurchaseError.
 * Both paths end in purchase(), which emits PurchaseCompleted once purchased is set and BuyClick
 * otherwise.
 */
package app.marketplace.chest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceItemType
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.models.MarketplaceSet
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.BoughtPurchaseEvent as BoughtCoinsEvent
import app.analytics2.BoughtProductEvent as BoughtSetEvent
import app.analytics2.ClickBannerEvent
import app.analytics2.ClickAdEvent as ClickCoinsEvent
import app.analytics2.ClickEvent
import app.analytics2.ClickNativeEvent
import app.analytics2.ClickButtonEvent as ClickSetEvent

import analytics.events.BoughtEvent as OfferBoughtEvent
import analytics.events.ClickEvent as OfferClickEvent
import analytics.events.ShopPairsEvent as PairsOnlyEvent

import app.game.proto.Analytics

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.billing2.PurchaseEvent as PurchaseStatus
import app.billing2.PurchaseFailure
import app.billing2.PurchaseSuccess

import ui.StateViewModel

/**
 * The "item" key must be present in the SavedStateHandle, otherwise the !! throws
 * NullPointerException during construction.
 */
class MarketplaceViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: ViewModelDependencies
) : StateViewModel<ConfirmState>(
    ConfirmState(false, savedStateHandle.get<MarketplaceItem>("item")!!, false, false, null)
) {

    /**
     * Set by onPurchaseSuccess and by purchaseMoney; once it is true, purchase() reports
     * completion instead of sending a buy click.
     */
    var purchased = false

    var products: List<Any>? = null

    init {
        // Every billing status is routed to onPurchaseStatusChanged inside viewModelScope, so
        // collection stops when the view model is cleared.
        deps.billingService.getUpdates().onEach(::onPurchaseStatusChanged).launchIn(viewModelScope)

        // Free chests, sets and coin packs skip the confirmation UI by setting withoutUI; paid
        // chests, money packs and things do nothing here and wait for onAction.
        when (val item = publicState.value.item) {
            is MarketplaceChest -> if (item.isFree) {
                processItem(item)
                updateState { it.copy(withoutUI = true) }
            }

            is MarketplaceSet -> {
                Analytics.track(OfferClickEvent.INSTANCE)
                AnalyticsReporter.report(ClickSetEvent(item.marketId))
                AnalyticsTracker.trackEvent(ActionName.ShopSpecialOffersClick, mapOf("value" to item.marketId))
                updateState { it.copy(withoutUI = true) }
                processItem(item)
            }

            is MarketplaceCoins -> {
                AnalyticsReporter.report(ClickCoinsEvent(item.marketId))
                AnalyticsTracker.trackEvent(ActionName.ShopCoinsClick, mapOf("value" to item.marketId))
                updateState { it.copy(withoutUI = true) }
                processItem(item)
            }

            is MarketplaceMoney, is MarketplaceThing -> {}
        }
    }

    private fun onPurchaseStatusChanged(status: PurchaseStatus) {
        // Only success and failure are acted on; the failure code ends up in the message of the
        // logged exception, and any other status is ignored.
        when (status) {
            is PurchaseSuccess -> onPurchaseSuccess()
            is PurchaseFailure -> onPurchaseError(IllegalStateException("Purchase failed: ${status.code}"))
            else -> {}
        }
    }

    /**
     * Suspends until the stats or coin balance flow yields its first non-null value, then compares
     * strictly: with 40 coins, a quantity of 50.0 throws NotEnoughMoneyException(Coins), while
     * 40.0 passes.
     */
    suspend fun ensureFunds(quantity: Double, moneyType: MoneyType) {
        when (moneyType) {
            MoneyType.Money -> {
                val state = deps.calculationService.stats.filterNotNull().first()
                if (state.availableBalance < quantity) throw NotEnoughMoneyException(moneyType)
            }

            MoneyType.Coins -> {
                val coins = deps.coinsService.balance.filterNotNull().first()
                if (coins.toDouble() < quantity) throw NotEnoughMoneyException(moneyType)
            }
        }
    }

    fun onPurchaseError(exception: Throwable) {
        updateState { it.copy(loading = false) }
        deps.errorHandler.logError(null, exception)
        // In the no-UI flow an error still calls purchase(), which emits BuyClick while purchased
        // is false, or PurchaseCompleted if it is already set.
        if (publicState.value.withoutUI) purchase()
    }

    fun purchase() {
        // Calls made while a purchase is loading are ignored, so repeated taps emit nothing.
        if (publicState.value.loading) return
        if (purchased) {
            viewModelScope.launch {
                sendEvent(PurchaseCompleted)
            }
            return
        }
        sendEvent(BuyClick)
    }

    fun onAction(action: Action.UI.Action) {
        when (action) {
            // First runs processing again for the current item; Last goes straight to purchase().
            Action.UI.Action.First -> processItem(publicState.value.item)
            Action.UI.Action.Last -> purchase()
        }
    }

    fun onPurchaseSuccess() {
        when (val item = publicState.value.item) {
            is MarketplaceSet -> {
                Analytics.track(OfferBoughtEvent.INSTANCE)
                AnalyticsReporter.report(BoughtSetEvent(item.marketId))
                AnalyticsTracker.trackEvent(ActionName.ShopSpecialOffersBought, mapOf("value" to item.marketId))
            }

            is MarketplaceCoins -> {
                Analytics.track(PairsOnlyEvent(arrayOf("coins" to item.amount.toString()), 0))
                AnalyticsReporter.report(BoughtCoinsEvent(item.marketId))
                AnalyticsTracker.trackEvent(ActionName.ShopCoinsBought, mapOf("value" to item.marketId))
            }

            else -> {}
        }

        // purchased must be set before purchase() so that the call emits PurchaseCompleted;
        // clearing withoutUI stops a later error from calling purchase() by itself.
        purchased = true
        updateState { it.copy(withoutUI = false) }
        purchase()
    }

    fun processItem(item: MarketplaceItem) {
        // Each item type picks its helper, and every helper runs in viewModelScope, so unfinished
        // work is cancelled along with the view model.
        when (item) {
            is MarketplaceCoins -> viewModelScope.launch { CoinsActionLambda(this@MarketplaceViewModel, item).invoke() }
            is MarketplaceMoney -> {
                // Tier index reported to analytics, 0 for unknown tiers
                val tokens = when (item.type) {
                    MarketplaceItemType.Money.Tier1 -> 1
                    MarketplaceItemType.Money.Tier2 -> 2
                    MarketplaceItemType.Money.Tier3 -> 3
                    MarketplaceItemType.Money.Tier4 -> 4
                    else -> 0
                }
                // The tier index goes both to the banner event and, as cash, to purchaseMoney; a
                // Tier2 pack reports "2".
                AnalyticsReporter.report(ClickBannerEvent(tokens.toString()))
                viewModelScope.launch {
                    MarketplaceCoroutine.purchaseMoney(
                        this@MarketplaceViewModel,
                        item,
                        tokens
                    )
                }
            }

            is MarketplaceThing -> viewModelScope.launch { ItemActionLambda(this@MarketplaceViewModel, item).invoke() }
            is MarketplaceChest -> {
                // hidden is true only when a free chest is about to be opened for the last time:
                // openedCount 2 of totalCount 3 gives true, and 1 of 3 gives false.
                val hidden = item.openedCount + 1 == item.totalCount && item.isFree
                if (item.isFree) {
                    AnalyticsReporter.report(ClickEvent.INSTANCE)
                    AnalyticsTracker.trackAction(ActionName.ShopChestAdClick)
                } else {
                    // Tier index reported to analytics, 0 for the first tier
                    val chest = when (item.type) {
                        MarketplaceItemType.Chest.Tier2.SUPER_BOX -> 1
                        MarketplaceItemType.Chest.Tier3.MEGA_BOX -> 2
                        MarketplaceItemType.Chest.Tier4.ULTRA_BOX_TIER4 -> 3
                        else -> 0
                    }
                    // A MEGA_BOX, for example, reports "2".
                    AnalyticsReporter.report(ClickNativeEvent(chest.toString()))
                }
                viewModelScope.launch {
                    ChestActionLambda(this@MarketplaceViewModel, item, hidden).invoke()
                }
            }

            is MarketplaceSet -> viewModelScope.launch { SetActionLambda(this@MarketplaceViewModel, item).invoke() }
        }
    }
}
