package app.lobby

import app.customization.item.MarketItemViewModel
import app.selvovo.com.domain.models.MoneyType
import kotlinx.coroutines.CoroutineScope

/**
 * Lost: R8's merged coroutine bodies under one class, picked by [kind]. Written: kind 5, the customization item
 * dialog's buy (the item's price checked against the global balance, then the market's Buy; the state shows the
 * item bought, or the error).
 */
class CoroutineBlock(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> buy(owner as MarketItemViewModel)
            else -> throw AssertionError(kind)
        }
    }

    private suspend fun buy(view: MarketItemViewModel) {
        val item = view.publicState.value.item
        view.updateState { it.copy(loading = true, error = false) }
        val result = runCatching {
            view.checkBalance(item.price, MoneyType.Money)
            view.deps.itemService.buyItem(item.id)
        }
        view.updateState { it.copy(loading = false, bought = it.bought || result.isSuccess, error = result.isFailure) }
    }
}
