package app.state

import androidx.compose.foundation.lazy.layout.y0_2
import androidx.lifecycle.SavedStateHandle
import ui.StateViewModel

class TournamentWonViewModel(
    val stateDependencies: y0_2,
) : StateViewModel<ViewState>(ViewState(false, false)) {

    var initialized = false
    val continentId: String
    val position: Int

    init {
        // Both keys must already be in the handle, or construction fails at the !!.
        val savedStateHandle = stateDependencies.c as SavedStateHandle
        continentId = savedStateHandle.get<String>("id")!!
        // Read as Number so any stored numeric type converts to Int.
        position = savedStateHandle.get<Number>("position")!!.toInt()
        updateState { state ->
            ViewState.copy(state, false, false, 2)
        }
    }
}
