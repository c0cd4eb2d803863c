/*
 * Runs a reward-wheel screen by turning UI actions into state updates, events and calls on deps.
 * init starts collectors for the wheel state and the balance. spin() sets the spinning flag,
 * dispatches SpinStarted and launches deps.runSpin. The flag blocks further spins until
 * AnimationFinished or a pending Spin clears it, and pendingSpin and pendingDismiss carry a
 * deferred spin or close request across these calls.
 */
package app.selvovo.com.presentation.comeback

import androidx.lifecycle.viewModelScope
import comebackdeps.ComebackWheelDeps
import comebackwheel.ComebackWheelAction
import comebackwheel.ComebackWheelEvent
import comebackwheel.ComebackWheelState
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

class ComebackWheelViewModel(
    val deps: ComebackWheelDeps,
) : BaseViewModel<ComebackWheelState, ComebackWheelEvent>(
    ComebackWheelState(true, emptyList(), false, null, null, true),
) {

    var pendingSpin = false

    var pendingDismiss = false

    init {
        // Both collectors run in viewModelScope, so they end when the view model is cleared.
        viewModelScope.launch { deps.observeWheelState() }
        viewModelScope.launch { deps.observeBalance() }
    }

    fun handleAction(action: ComebackWheelAction) {
        when (action) {
            ComebackWheelAction.Reload -> Unit

            // With a spin pending, Spin only clears that flag and marks the wheel idle without
            // loading anything; otherwise it launches deps.loadComebackReward.
            ComebackWheelAction.Spin -> if (pendingSpin) {
                pendingSpin = false
                updateState { it.copy(spinning = false) }
            } else {
                viewModelScope.launch { deps.loadComebackReward() }
            }

            ComebackWheelAction.AnimationFinished -> {
                // The wheel is marked idle first so that the guard in spin() lets a pending spin
                // start straight away.
                updateState { it.copy(spinning = false) }
                if (pendingSpin) {
                    pendingSpin = false
                    spin()
                }
            }

            ComebackWheelAction.Dismiss -> {
                // Close is dispatched only when a dismissal was pending, and the flag is reset
                // either way, so a repeated Dismiss does nothing.
                if (pendingDismiss) dispatch(ComebackWheelEvent.Close)
                pendingDismiss = false
            }

            else -> Unit
        }
    }

    fun spin() {
        // While spinning is true the call returns, and the flag is set before the coroutine
        // starts, so a second call before the wheel goes idle is rejected too.
        if (store.state.value.spinning) return
        updateState { it.copy(spinning = true) }
        dispatch(ComebackWheelEvent.SpinStarted)
        viewModelScope.launch { deps.runSpin() }
    }

    companion object
}
