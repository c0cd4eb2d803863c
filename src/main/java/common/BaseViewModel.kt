package common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * View model holding one screen state of type S; A names the screen's actions and E its events.
 */
abstract class BaseViewModel<S, A, E>(initialState: S) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()

    /**
     * Applies the reducer atomically; it may run more than once under contention.
     */
    protected fun updateState(reducer: (S) -> S) {
        mutableState.update(reducer)
    }

    private val effectChannel = Channel<E>(Channel.BUFFERED)

    /** The screen's one-off events, each delivered once to one collector. */
    val effects: Flow<E> = effectChannel.receiveAsFlow()

    protected fun sendEffect(effect: E) {
        effectChannel.trySend(effect)
    }
}
