package app.equip

import app.customization.item.MarketItemViewModel
import app.lobby.CoroutineBlock
import kotlinx.coroutines.CoroutineScope
import marketitem.MarketItemEvent

/**
 * Lost: R8's merged coroutine bodies under one class, picked by [kind]. Written: kind 13, the customization item
 * dialog's activation (an item not bought yet is bought first; a bought one joins the market items' selection and
 * the dialog closes).
 */
class EquipStateJob(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> equip(owner as MarketItemViewModel, scope)
            else -> throw AssertionError(kind)
        }
    }

    private suspend fun equip(view: MarketItemViewModel, scope: CoroutineScope) {
        if (!view.publicState.value.bought) CoroutineBlock(view, null, 5).invoke(scope)
        if (!view.publicState.value.bought) return
        view.deps.items.toggleItem(view.publicState.value.item)
        view.sendEvent(MarketItemEvent.CloseDialog)
    }
}
