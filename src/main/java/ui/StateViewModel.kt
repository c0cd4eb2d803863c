/*
 * Keeps screen state in a StateFlow and sends one-off events through a channel that readers see as
 * a flow.
 */
package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class StateViewModel<S>(initialState: S) : ViewModel() {
    private val state = MutableStateFlow(initialState)
    val publicState: StateFlow<S> = state.asStateFlow()

    private val channel = Channel<Any?>()
    val eventFlow: Flow<Any?> = channel.receiveAsFlow()

    protected open fun onStateUpdated(
        @Suppress("UNUSED_PARAMETER")
        state: S,
    ) { }

    @Suppress("UNCHECKED_CAST")
    fun updateState(reducer: (S) -> Any?) {
        // This is a compare-and-set loop. If another thread changes the state in between, the
        // reducer runs again, so it should have no side effects. Its result is cast to S without a
        // check.
        do {
            val value = state.value
        } while (!state.compareAndSet(value, reducer(value) as S))
        // The hook reads the current value, which may already include a later update.
        onStateUpdated(publicState.value)
    }

    fun sendEvent(event: Any?) {
        // Channel() has no buffer, so each send waits until a collector takes the event. Each
        // event goes to one collector only, and pending sends are cancelled along with
        // viewModelScope.
        viewModelScope.launch { channel.send(event) }
    }
}
