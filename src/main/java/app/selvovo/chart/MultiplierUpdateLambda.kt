/*
 * Applies a chosen multiplier in one of two ways. Kind 0 sends a PremiumMultiplierPicked event,
 * and any other kind saves the multiplier's value under the current domain's name.
 */
package app.selvovo.chart

import app.selvovo.com.domain.models.Multiplier
import kotlinx.coroutines.CoroutineScope

class MultiplierUpdateLambda(
    val viewModel: TradingViewModel,
    val multiplier: Multiplier,
    val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            viewModel.appEvents.send(PremiumMultiplierPicked(multiplier))
        } else {
            viewModel.saveTradeSettingsUseCase.saveSettings(
                viewModel.domain.name,
                multiplier = multiplier.value,
            )
        }
    }
}
