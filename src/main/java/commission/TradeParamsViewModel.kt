/*
 * Keeps the current order leverage commission rate in a state flow and updates it from every trade
 * params emission collected in viewModelScope, so collection stops when the view model is cleared.
 */
package commission

import androidx.lifecycle.viewModelScope

import app.cache.TradeInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import ui.BaseViewModel

internal class TradeParamsViewModel(
    private val getTradeParamsUseCase: TradeInteractor
) : BaseViewModel() {

    /**
     * The commission reads 0.0 until the first trade params arrive.
     */
    private val mutableState = MutableStateFlow(CommissionState(0.0))
    val state = mutableState

    init {
        viewModelScope.launch {
            getTradeParamsUseCase.getTradeParams().collect {
                mutableState.value = CommissionState(it.orderLeverageComissionRate)
            }
        }
    }

}
