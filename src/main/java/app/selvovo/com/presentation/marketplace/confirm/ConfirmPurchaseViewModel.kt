/*
 * Drives a purchase-confirmation screen for one marketplace item read from saved state. On
 * creation it routes billing purchase-status updates to onPurchaseStatusChanged for the view
 * model's lifetime, records screen-open analytics for sets and coins, applies a state change for
 * that item type and starts a loading coroutine. The user first reaches confirm through onAction,
 * which only emits ShowConfirmationEvent. After onContinue sets purchaseRequested, confirm
 * launches PurchaseJob instead. checkEnoughBalance lets jobs reject a purchase when the coins or
 * money balance is too low.
 */
package app.selvovo.com.presentation.marketplace.confirm

import adapters.FunctionReferenceAdapter

import app.analytics2.AnalyticsReporter as Analytics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.models.MarketplaceSet
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing

import base.BaseViewModel

import confirmpurchase.ConfirmPurchaseAction
import confirmpurchase.ConfirmPurchaseActions
import confirmpurchase.ConfirmPurchaseDeps
import confirmpurchase.ConfirmPurchaseState
import confirmpurchase.ConfirmStateChanges
import confirmpurchase.LoadChestJob
import confirmpurchase.LoadCoinsJob
import confirmpurchase.LoadMoneyJob
import confirmpurchase.LoadSetJob
import confirmpurchase.LoadThingJob
import confirmpurchase.PurchaseJob
import confirmpurchase.ShowConfirmationEvent

import app.analytics2.*
import events.SetOfferConfirmed
import events.SetOfferViewed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import marketplace.AdsFlowOperator

import tracking.CoinsBuyClicked
import tracking.CoinsScreenOpened
import tracking.EventTracker
import tracking.SetBuyClicked
import tracking.SetScreenOpened

import kotlin.Pair

/**
 * The saved state must hold an "item" entry, because the !! makes construction throw when it is
 * absent. The item then stays in state as the one the screen buys.
 */
class ConfirmPurchaseViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: ConfirmPurchaseDeps,
) : BaseViewModel<ConfirmPurchaseState>(
    ConfirmPurchaseState(
        false,
        savedStateHandle.get<MarketplaceItem>("item")!!,
        false,
        false,
        null
    )
) {
    var pendingItems: List<Any>? = null
    /**
     * While this is false, confirm only asks for confirmation. onContinue turns it on, so later
     * confirm calls start a purchase.
     */
    var purchaseRequested = false

    init {
        // The subscription runs in viewModelScope, so it ends when the view model is cleared. Each
        // status change is passed to onPurchaseStatusChanged.
        AdsFlowOperator(
            6,
            dependencies.billing.purchaseStatus.asSharedFlow(),
            FunctionReferenceAdapter(
                2,
                this,
                ConfirmPurchaseViewModel::class.java,
                "onPurchaseStatusChanged",
                "onPurchaseStatusChanged(Lua/torbenia/billing/library/models/PurchaseStatus;)V",
                4,
                1
            )
        ).launchIn(viewModelScope)

        val item = _state.flow.value.item

        // A chest loads at startup only when it is disposable. MarketplaceMoney and
        // MarketplaceThing items start no load here and load only through the retry action.
        if (item is MarketplaceChest && item.isDisposable()) {
            loadItemDetails(item)
            setState(ConfirmStateChanges.forChest)
        }
        if (item is MarketplaceSet) {
            Analytics.log(SetOfferViewed)
            EventTracker.track(SetScreenOpened)
            setState(ConfirmStateChanges.forSet)
            loadItemDetails(item)
        }
        if (item is MarketplaceCoins) {
            EventTracker.track(CoinsScreenOpened)
            setState(ConfirmStateChanges.forCoins)
            loadItemDetails(item)
        }
    }

    fun confirm() {
        // A tap while the state reports loading is ignored, so one tap cannot start a second
        // purchase or confirmation.
        if (_state.flow.value.isLoading) return
        if (purchaseRequested) {
            viewModelScope.launch(block = PurchaseJob(this, null))
        } else {
            addAction(ShowConfirmationEvent)
        }
    }

    fun onAction(action: ConfirmPurchaseAction) {
        when (action) {
            ConfirmPurchaseActions.confirm -> {
                confirm()
            }

            // Retry runs the same per-type dispatch as startup on the current item, so a chest
            // re-checks the smallest-set rule.
            ConfirmPurchaseActions.retry -> {
                val currentItem = _state.flow.value.item
                loadItemDetails(currentItem)
            }
        }
    }

    fun onContinue() {
        val selectedItem = _state.flow.value.item
        when (selectedItem) {
            is MarketplaceSet -> {
                Analytics.log(SetOfferConfirmed)
                EventTracker.track(SetBuyClicked)
            }
            is MarketplaceCoins -> {
                // Only coin purchases carry a parameter: an amount of 500 is logged as the pair
                // ("coins", "500").
                val value = selectedItem.amount.toString()
                Analytics.log(AnalyticsEvent(arrayOf(Pair("coins", value)), 9))
                EventTracker.track(CoinsBuyClicked)
            }

            else -> {}
        }

        // The flag is set before confirm runs, so confirm takes the purchase branch unless the
        // state is already loading.
        purchaseRequested = true
        setState(ConfirmStateChanges.afterConfirm)
        confirm()
    }

    /**
     * Each item type starts its own coroutine, and the call returns at once without waiting for
     * the result.
     */
    fun loadItemDetails(item: MarketplaceItem) {
        when (item) {
            is MarketplaceCoins -> {
                viewModelScope.launch(block = LoadCoinsJob(this, item, null))
            }

            is MarketplaceMoney -> {
                viewModelScope.launch(block = LoadMoneyJob(this, item, null))
            }

            is MarketplaceThing -> {
                viewModelScope.launch(block = LoadThingJob(this, item, null))
            }

            is MarketplaceChest -> {
                // The chest counts as the smallest set when it is the last by index: index 2 of
                // count 3 gives 3 == 3, which is true, while index 0 gives false. The job gets
                // true only when the chest is also disposable.
                val isSmallestSet = item.index + 1 == item.count
                viewModelScope.launch(
                    block = LoadChestJob(this, item, isSmallestSet && item.isDisposable(), null)
                )
            }

            is MarketplaceSet -> {
                viewModelScope.launch(block = LoadSetJob(this, item, null))
            }
        }
    }

    companion object {
        // Throws NotEnoughMoneyException when the balance of the given type is below the required amount.
        @JvmStatic
        suspend fun ConfirmPurchaseViewModel.checkEnoughBalance(required: Double, moneyType: MoneyType) {
            // first() on a state flow returns the current balance without waiting. An equal
            // balance passes: a balance of 50 against 50.0 does not throw, but 49 does. Any other
            // money type passes without a check.
            when (moneyType) {
                MoneyType.Coins -> {
                    val balance = dependencies.coinsRepository.coins.asStateFlow().first()
                    if (balance.toDouble() < required) {
                        throw NotEnoughMoneyException(MoneyType.Coins)
                    }
                }
                MoneyType.Money -> {
                    val balance = dependencies.moneyRepository.balance.asStateFlow().first()
                    if (balance.amount < required) {
                        throw NotEnoughMoneyException(MoneyType.Money)
                    }
                }
                else -> {}
            }
        }
    }

}
