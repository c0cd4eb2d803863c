package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import app.flow3.AdStateFlow
import app.flow3.DialogEventFlow
import app.flow3.FlowUtils
import app.shop.NavDestination
import tutorial.EffectCoroutine

abstract class StateViewModel(initialState: Any?) : ViewModel() {
    private val state = FlowUtils.stateFlow(initialState)
    val publicState: AdStateFlow = AdStateFlow(state)

    private val channel = NavDestination.createChannel(0, 7, null)
    val eventFlow: DialogEventFlow = DialogEventFlow(channel)

    protected open fun onStateUpdated(
        @Suppress("UNUSED_PARAMETER")
        state: Any?,
    ) { }

    /**
     * Retries when another writer changed the state between the read and the set. The reducer may
     * therefore run more than once and should have no side effects.
     */
    protected fun updateState(reducer: (Any?) -> Any?) {
        do {
            val value = state.value
        } while (!state.compareAndSet(value, reducer(value)))
        // Reads the current public value, which may already include a later concurrent update.
        onStateUpdated(publicState.flow.value)
    }

    protected fun sendEvent(event: Any?) {
        CoroutineLauncher.launch(viewModelScope, EffectCoroutine(this, event, null))
    }
}
