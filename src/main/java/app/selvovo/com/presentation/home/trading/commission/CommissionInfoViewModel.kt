/*
 * Keeps the commission-info screen state in a state flow that starts at zero percent and, as soon
 * as the view model is created, runs the coroutine block built by loadCommissionInfo in the view
 * model scope.
 */
package app.selvovo.com.presentation.home.trading.commission

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import commissioninfo.CommissionInfoState
import commissioninfo.loadCommissionInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import trade.GetTradeParamsUseCase

class CommissionInfoViewModel(private val getTradeParamsUseCase: GetTradeParamsUseCase) :
    BaseViewModel() {

    private val commissionState: MutableStateFlow<CommissionInfoState> =
        MutableStateFlow(
            CommissionInfoState(
                commissionPercent = 0.0
            )
        )

    /**
     * The mutable flow itself is exposed, not a read-only view.
     */
    val commissionStateFlow = commissionState

    init {
        viewModelScope.launch(block = loadCommissionInfo())
    }

}
