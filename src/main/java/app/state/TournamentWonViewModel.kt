/*
 * Seeds the tournament-won screen from saved navigation arguments and exposes an ad state.
 */
package app.state

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.SavedStateHandle
import app.ads.AdState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.StateViewModel

class TournamentWonViewModel(
    val stateDependencies: AppDataCoordinator,
) : StateViewModel<ViewState>(ViewState(false, false)) {

    var initialized = false

    /** The screen's ad: no ad service runs in this build (ads are stand-ins), so none is loading. */
    val adState: StateFlow<AdState> = MutableStateFlow(AdState())
    val continentId: String
    val position: Int

    init {
        // Throws NullPointerException if "id" or "position" is absent; position accepts any Number
        // and is truncated to Int.
        val savedStateHandle = stateDependencies.c as SavedStateHandle
        continentId = savedStateHandle.get<String>("id")!!
        position = savedStateHandle.get<Number>("position")!!.toInt()
        updateState { state ->
            ViewState.copy(state, false, false, 2)
        }
    }
}
