package common

import base.ViewModelBase
import kotlinx.coroutines.flow.Flow

/**
 * View model holding one screen state of type S; A names the screen's actions and E its events (base.ViewModelBase's
 * state and events under the names its screens use).
 */
abstract class BaseViewModel<S, A, E>(initialState: S) : ViewModelBase<S, E>(initialState) {
    /** The screen's one-off events, each delivered once to one collector. */
    val effects: Flow<E> get() = events

    protected fun sendEffect(effect: E) = emit(effect)
}
