/*
 * Holds the level number and reward from saved-state arguments in a state flow, plus a conflated
 * event channel that the dialog collects.
 */
package app.selvovo.com.presentation.market.complite.level.one

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import ui.BaseViewModel

class EstateLevelCompleteViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    sealed class Event {
        object Idle : Event()
        object Dismiss : Event()
    }

    data class State(
        val levelNumber: Int = 0,
        val reward: Int = 0,
    )

    /**
     * The !! throws if the "money" or "number" argument is missing.
     */
    private val money: Int =
        savedStateHandle["money"]!!

    val level: Int =
        savedStateHandle["number"]!!

    val state = MutableStateFlow(State(level, money))

    val events = Channel<Event>(Channel.CONFLATED)
}
