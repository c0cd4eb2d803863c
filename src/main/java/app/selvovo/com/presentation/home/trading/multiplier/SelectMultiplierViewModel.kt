/*
 * Keeps the multiplier picker state. It is seeded with the multiplier passed as "selected" and an
 * empty list, then loading is started by launching the block built by loadMultipliers.
 */
package app.selvovo.com.presentation.home.trading.multiplier

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Multiplier
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import multipliers.SelectMultiplierState
import multipliers.loadMultipliers
import trade.EmitTradeEventUseCase
import app.cache.TradeInteractor as GetTradeParamsUseCase

class SelectMultiplierViewModel(
    savedStateHandle: SavedStateHandle,
    private val emitTradeEventUseCase: EmitTradeEventUseCase,
    private val getTradeParamsUseCase: GetTradeParamsUseCase,
) : ViewModel() {

    /**
     * selectedMultiplier is null when no "selected" argument was passed.
     */
    private val multiplierState: MutableStateFlow<SelectMultiplierState> =
        MutableStateFlow(
            SelectMultiplierState(
                isLoading = false,
                selectedMultiplier = savedStateHandle.get<Multiplier>("selected"),
                multipliers = emptyList()
            )
        )

    private val multiplierChannel = Channel<Unit>(Channel.CONFLATED)

    val multiplierStateFlow = multiplierState

    init {
        // This runs synchronously in init, before the launch and before anyone can collect. So the
        // first value any collector sees already has isLoading set to true.
        multiplierState.update { it.copy(isLoading = true) }
        viewModelScope.launch(block = loadMultipliers())
    }

    companion object

}
