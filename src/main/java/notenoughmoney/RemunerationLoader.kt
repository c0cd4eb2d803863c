/*
 * Charges the video remuneration on the IO dispatcher, then updates the view model's state
 * whatever the outcome.
 */
package notenoughmoney

import logging.LogHolder
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TradeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.StateUpdate

suspend fun loadRemuneration(viewModel: NotEnoughMoneyViewModel) {
    withContext(Dispatchers.IO, block = {
        chargeRemuneration(viewModel = viewModel)
    })
    viewModel.updateState(StateUpdate(3))
}

private suspend fun chargeRemuneration(
    viewModel: NotEnoughMoneyViewModel
) = runCatching {
    viewModel.chargeRemunerationUseCase.B(
        GlobalDomain(), 0.0, TradeType.VIDEO
    )
    Unit
}.also {
    if (it.isSuccess) {
        viewModel.onAction(ToggleOption.dismiss)
    }
}.onFailure {
    LogHolder.logger.k()
}
