/*
 * Drives the trader screen: the state starts with no coin, zeroed stats, range and fees and the
 * default margin. Five load tasks launched at creation work on this ViewModel, and user actions
 * become one-off navigation effects.
 */
package app.selvovo.com.presentation.trader

import androidx.appcompat.widget.Dependencies
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import base.EffectViewModel
import coroutines.CoroutineLauncher
import defaults.DefaultValues
import flow.MutableValueFlow
import trader.LoadBalanceTask
import trader.LoadCandlesTask
import trader.LoadDomainTask
import trader.LoadPricesTask
import trader.LoadTradesTask
import trader.NavigateToLiveTrader
import trader.OpenTrader
import trader.TraderAction
import trader.TraderActions
import trader.TraderEffect
import trader.TraderFees
import trader.TraderInfo
import trader.TraderRange
import trader.TraderState
import trader.TraderStats

class TraderNewViewModel(
    val deps: Dependencies,
) : EffectViewModel<TraderState, TraderEffect, TraderAction>(
    initialState = TraderState(
        info = TraderInfo(
            coin = null,
            margin = DefaultValues.defaultMargin,
        ),
        stats = TraderStats(0f, 0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0),
        range = TraderRange(
            min = 0,
            max = 0,
        ),
        fees = TraderFees(
            spread = 0,
            commission = 0,
            swap = 0.0,
        ),
    ),
) {

    /**
     * Owner id read once from the saved state and passed on when the demo trader is opened.
     */
    val userId: String

    init {
        val savedStateHandle = deps.savedStateHandle as SavedStateHandle
        // Both "domain" and "ownerId" must be present in the saved state; a missing one makes the
        // non-null assertion throw, and construction fails.
        val domain = savedStateHandle.get<Domain>("domain")!!
        userId = savedStateHandle.get<String>("ownerId")!!

        // Trades, domain, candles, prices and balance loads are launched in this order, each
        // handed this ViewModel and viewModelScope.
        CoroutineLauncher.launch(viewModelScope, null, null, LoadTradesTask(this, null), 3)
        CoroutineLauncher.launch(viewModelScope, null, null, LoadDomainTask(this, null), 3)
        CoroutineLauncher.launch(viewModelScope, null, null, LoadCandlesTask(this, null), 3)
        CoroutineLauncher.launch(viewModelScope, null, null, LoadPricesTask(this, null), 3)
        CoroutineLauncher.launch(viewModelScope, null, null, LoadBalanceTask(this, null), 3)
    }

    override fun onAction(action: TraderAction) {
        when (action) {
            TraderActions.LiveTradeClick -> emitEffect(NavigateToLiveTrader)

            // The coin name is read from the current state at click time; it is null while the
            // state holds no coin, as the initial state does.
            TraderActions.DemoTradeClick -> emitEffect(
                OpenTrader(
                    ownerId = userId,
                    coin = ((state.source as MutableValueFlow).current() as TraderState).info.coin?.name,
                )
            )
        }
    }

    companion object
}
