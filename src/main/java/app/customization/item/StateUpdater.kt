package app.customization.item

import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lost: StateCollector's two state writers. Kind 0 takes the player's info (name and photo), any other kind the
 * market items' selection (the player's selected items, and whether the dialog's item is among them).
 */
class StateUpdater(
	private val view: MarketItemViewModel,
	private val kind: Int,
) : FlowCollector<Any?> {

	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		if (kind == 0) {
			val user = value as UserInfo
			view.updateState { it.copy(displayName = user.displayName, photoUrl = user.photoUrl) }
		} else {
			val selected = (value as Map<*, List<MarketItem>>).values.flatten()
			view.updateState { state -> state.copy(customization = selected, isActivateItem = selected.any { it.id == state.item.id }) }
		}
	}
}

/** Lost: the collector of the market items' changes in StateCollector's block 0; the state takes them from the selection. */
object MarketItemsCollector : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) = Unit
}
