package app.startup

import ads.SuspendTask
import androidx.lifecycle.SavedStateHandle
import animation.MultiPurposeHolder
import app.ads.EffectCoroutine
import app.core.RouterHolder
import logging.LogHolder
import app.trading.CalculationViewModel
import kotlinx.coroutines.coroutineScope

/**
 * Restores the saved calculation state and applies the comeback bonus to the local balance.
 */
class BalanceUpdater(
    val globalCalculationService: CalculationViewModel,
    val weekCalculationService: CalculationViewModel,
    val monthCalculationService: CalculationViewModel,
    val getComebackBonusUseCase: MultiPurposeHolder,
    val updateLocalBalanceUseCase: RouterHolder,
) {
    companion object

    /**
     * Restore the last calculation state from the saved state handle.
     */
    suspend fun restoreCalculationState(
        savedStateHandle: SavedStateHandle
    ) {
        // Without a saved "calculation_state" entry the restore step is skipped; the listener and
        // final task still run.
        savedStateHandle.a<Map<String, Any?>>("calculation_state")?.let { state ->
            coroutineScope(EffectCoroutine(this, state, null, 2))
        }

        // Callback bound to the saved state handle.
        globalCalculationService.stateListener = logging.Logger(savedStateHandle, 29)

        // coroutineScope returns only after this task and all its children finish.
        coroutineScope(SuspendTask(this, null, 17))
    }

    suspend fun applyComebackBonus(balance: Double) {
        val bonus = getComebackBonusUseCase.computeComebackBonus()

        LogHolder.logger.g()

        // Exact Double comparison: no update when the balance equals bonus.second, or when no
        // domain is set.
        if (bonus.second == balance
            || globalCalculationService.domain == null) {

            return
        }

        updateLocalBalanceUseCase.updateBalance(balance)
    }
}
