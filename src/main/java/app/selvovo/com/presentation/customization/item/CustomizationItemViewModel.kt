/*
 * Drives the screen for one market item. It builds the initial state from the saved "item" and
 * "bought" arguments, then keeps the money text, coins text and item list current from three flows
 * that are collected for the ViewModel's lifetime. onAction buys or equips the held item, or sends
 * close and open-info events. checkEnoughMoney checks a price against the current balance before
 * any spending.
 */
package app.selvovo.com.presentation.customization.item

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.domain.models.market.MarketItem
import base.StateViewModel
import customization.CustomizationItemAction
import customization.CustomizationItemActions
import customization.CustomizationItemDeps
import customization.CustomizationItemEvents
import customization.CustomizationItemState
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Both saved arguments must be present, because each !! throws on a missing key. The empty texts
 * and empty list are replaced as soon as the init collectors receive values.
 */
class CustomizationItemViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: CustomizationItemDeps
) : StateViewModel<CustomizationItemState>(
    CustomizationItemState(
        savedStateHandle.get<MarketItem>("item")!!,
        savedStateHandle.get<Boolean>("bought")!!,
        false,
        false,
        false,
        "",
        "",
        emptyList()
    )
) {

    init {
        viewModelScope.launch {
            deps.balanceService.balance.collectLatest { balance ->
                setState { it.copy(moneyText = balance.money.toString()) }
            }
        }
        viewModelScope.launch {
            deps.coinsService.coins.collectLatest { coins ->
                setState { it.copy(coinsText = coins.toString()) }
            }
        }
        viewModelScope.launch {
            deps.items.collectLatest { items ->
                setState { it.copy(items = items) }
            }
        }
    }

    // Throws NotEnoughMoneyException when the current balance of the given currency is below the price
    suspend fun checkEnoughMoney(price: Double, currency: MoneyType) {
        when (currency) {
            MoneyType.Coins -> {
                // coins and balance are state flows, so first() returns the current value at once
                // instead of waiting. For example, 40 coins against a price of 50.0 throws, while
                // 50 coins passes because equality is enough. Currencies other than Coins and
                // Money never throw.
                val actual = deps.coinsService.coins.asStateFlow().first()
                if (actual < price) throw NotEnoughMoneyException(MoneyType.Coins)
            }
            MoneyType.Money -> {
                val actual = deps.balanceService.balance.asStateFlow().first()
                if (actual.money < price) throw NotEnoughMoneyException(MoneyType.Money)
            }
            else -> Unit
        }
    }

    fun onAction(action: CustomizationItemAction) {
        when (action) {
            // The isLoading check drops repeated buy taps while a purchase is running. The finally
            // block clears the flag whether buyItem returns or throws, so buying can be tried
            // again.
            CustomizationItemActions.buy -> if (!store.uiState.value.isLoading) {
                setState { it.copy(isLoading = true) }
                viewModelScope.launch {
                    try {
                        deps.buyItem(store.uiState.value.item)
                    } finally {
                        setState { it.copy(isLoading = false) }
                    }
                }
            }
            CustomizationItemActions.equip -> {
                viewModelScope.launch { deps.equipItem(store.uiState.value.item) }
            }
            CustomizationItemActions.close -> {
                sendEvent(CustomizationItemEvents.close)
            }
            CustomizationItemActions.openInfo -> {
                sendEvent(CustomizationItemEvents.openInfo)
            }
        }
    }

}
