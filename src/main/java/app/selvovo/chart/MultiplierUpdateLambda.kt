package app.selvovo.chart

import app.selvovo.com.domain.models.Multiplier
import kotlinx.coroutines.CoroutineScope

class MultiplierUpdateLambda(
    val viewModel: TradingViewModel,
    val multiplier: Multiplier,
    val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 emits an event for the view; any other kind saves the multiplier under the
        // domain's scope.
        if (kind == 0) {
            viewModel.observeEvents.emit(OrderItem(multiplier.value))
        } else {
            viewModel.tradeSettingsStore.saveSettings(
                scope = viewModel.domain.scope,
                multiplier = multiplier.value,
            )
        }
    }
}
