/*
 * Reads a required tournament id and position from saved state, starting from a state that is
 * neither loading nor in error. It then performs `ViewModelActions` with code 22 on this view
 * model.
 */
package app.selvovo.com.presentation.home.tournament.won

import actions.ViewModelActions
import androidx.lifecycle.SavedStateHandle
import base.BaseStateViewModel
import holders.DependencyBundle
import tournamentwon.TournamentWonState

class TournamentWonViewModel(val deps: DependencyBundle) :
    BaseStateViewModel<TournamentWonState>(
        TournamentWonState(
            loading = false,
            isError = false,
        ),
    ) {
    var handled = false
    val tournamentId: String
    val position: Int

    init {
        val savedStateHandle = deps.savedStateHandle as SavedStateHandle
        tournamentId = savedStateHandle.get<String>("id")!!
        // The position is read as an `Int`. Like the id, a missing value throws during
        // construction.
        position = savedStateHandle.get<Int>("position")!!
        perform(ViewModelActions(this, 22))
    }
}
