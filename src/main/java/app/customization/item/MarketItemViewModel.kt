/*
 * Holds the state of a market item dialog and turns user actions into coroutines or dialog events.
 * The initial state comes from the saved-state keys "item" and "bought", and a missing key throws
 * NullPointerException at construction. Three collectors started in init keep the state updated.
 * checkBalance compares a price against the current balance in money or coins.
 */
package app.customization.item

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.changes.ChangeTriggersRequest
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.deps.Deps
import app.equip.EquipStateJob
import app.lobby.CoroutineBlock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import marketitem.MarketItemEvent
import ui.StateViewModel

class MarketItemViewModel(
	savedStateHandle: SavedStateHandle,
	val deps: Deps,
) : StateViewModel<CustomizationItemState>(
	CustomizationItemState(
		item = savedStateHandle["item"]!!,
		bought = savedStateHandle["bought"]!!,
		loading = false,
		error = false,
		isActivateItem = false,
		displayName = "",
		photoUrl = "",
		customization = listOf(),
	)
) {

	init {
		// Each collector runs inside viewModelScope and is cancelled together with the view model.
		viewModelScope.launch(block = StateCollector(this, 0))
		viewModelScope.launch(block = StateCollector(this, 1))
		viewModelScope.launch(block = StateCollector(this, 2))
	}

	/**
	 * Handle [action] to buy or equip the item, or to leave the dialog.
	 */
	fun handleAction(action: ActionType) {
		when (action) {
			ActionType.Buy -> handleBuy()
			ActionType.Equip -> handleEquip()
			ActionType.Close -> sendEvent(MarketItemEvent.CloseDialog)
			ActionType.Back -> sendEvent(BackState)
		}
	}

	private fun handleBuy() {
		// The check reads only the current state, so a purchase already in progress blocks a new
		// one.
		if (publicState.value.loading) {
			// when loading don't do anything
			return
		}

		// The request is sent before the purchase coroutine is launched.
		sendEvent(ChangeTriggersRequest(28))
		viewModelScope.launch(block = CoroutineBlock(this, null, 5))
	}

	private fun handleEquip() {
		viewModelScope.launch(block = EquipStateJob(this, null, 13))
	}

	suspend fun checkBalance(amount: Double, moneyType: MoneyType) {
		// Only the first emitted value of each flow is read. The check is strict, so a balance of
		// 50.0 against an amount of 80.0 throws, while equal values pass.
		val balance = when (moneyType) {
			MoneyType.Money -> deps.userRepository.user.first().balance
			MoneyType.Coins -> deps.coinsRepository.balance.first().toDouble()
		}
		if (balance < amount) throw NotEnoughMoneyException(moneyType)
	}

}
