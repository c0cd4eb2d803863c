/*
 * Holds a dialog state whose level number and reward start at zero, plus an outcome channel that
 * the dialog collects in order to close itself.
 */
package app.selvovo.com.presentation.market.complite.level.all

import app.selvovo.com.presentation.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class EstateAllLevelsCompleteViewModel : BaseViewModel() {

    val state = MutableStateFlow(State())
    /**
     * CONFLATED keeps only the newest unreceived outcome: if Pending and then Ready are sent
     * before collection, only Ready arrives.
     */
    val events = Channel<Outcome>(Channel.CONFLATED)

    data class State(
        val levelNumber: Int = 0,
        val reward: Double = 0.0
    )

    sealed class Outcome {
        object Pending : Outcome()
        object Ready : Outcome()
    }
}
