package commission

import androidx.lifecycle.viewModelScope

import app.cache.TradeInteractor
import app.flow3.FlowUtils

import coroutines.launchCoroutine

import ui.BaseViewModel

internal class TradeParamsViewModel(
    private val getTradeParamsUseCase: TradeInteractor
) : BaseViewModel() {

    /**
     * Spread reads 0.0 until the first trade params arrive.
     */
    private val mutableState = FlowUtils.mutableStateFlow(CommissionState(0.0))
    val state = mutableState

    init {
        viewModelScope.launchCoroutine {
            getTradeParamsUseCase.getTradeParams().collect {
                // Only spread is replaced; other state fields keep their values.
                mutableState.value = mutableState.value.copy(spread = it.spread)
            }
        }
    }

}
