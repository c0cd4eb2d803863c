/*
 * Holds a mutable state flow that starts from fixed defaults, plus an unbounded event channel
 * exposed as a flow. `init` launches a tutorial job, a balance job and a state job in
 * viewModelScope. Each job receives this view model and can update the state or send events.
 */
package app.selvovo.com.presentation.home.trading

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.g
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import calculation.CalculationService
import app.trading.DealsService
import trading.GlobalTradingBalanceJob
import trading.GlobalTradingState
import trading.GlobalTradingStateJob
import trading.GlobalTradingTutorialJob

class GlobalTradingViewModel(
    val getTutorialStatusUseCase: g,
    val calculationService: CalculationService,
    dealsService: DealsService,
) : BaseViewModel() {

    val mutableState = MutableStateFlow(
        GlobalTradingState(false, 0.0, 0.0, null, false, true),
    )
    /**
     * `state` is the same mutable instance rather than a read-only view, so anyone holding it can
     * write it.
     */
    val state = mutableState

    /**
     * A capacity of -1 is `Channel.UNLIMITED`, so sends never suspend and never drop an event.
     */
    val eventChannel = Channel<Any>(-1)
    /**
     * `consumeAsFlow` allows only one collection; a second collector throws
     * `IllegalStateException`.
     */
    val eventFlow = eventChannel.consumeAsFlow()

    init {
        Channel<Any>(-1).receiveAsFlow()

        viewModelScope.launch(block = GlobalTradingTutorialJob(this, null))

        viewModelScope.launch(block = GlobalTradingBalanceJob(this, null))

        viewModelScope.launch(block = GlobalTradingStateJob(this, null))
    }
}
