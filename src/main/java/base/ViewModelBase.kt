package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of one screen: the screen state S, which reducers replace, and one-off events E,
 * which the screen collects once each.
 */
abstract class ViewModelBase<S, E>(initialState: S) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()

    private val eventChannel = Channel<E>(Channel.BUFFERED)
    val events: Flow<E> = eventChannel.receiveAsFlow()

    /** Applies the reducer atomically; it may run more than once under contention. */
    fun updateState(reducer: (S) -> S) {
        mutableState.update(reducer)
    }

    /** Queues the event for the screen; it is delivered even if no one collects yet. */
    fun emit(event: E) {
        viewModelScope.launch { eventChannel.send(event) }
    }
}
