/*
 * Launches loadLobby in the view model's scope and returns at once, so the load outlives its
 * caller.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LoadLobbyData(
    private val lobbyFragment: LobbyFragment
) {
    operator fun invoke() {
        val model = lobbyFragment.viewModel
        model.viewModelScope.launch {
            model.loadLobby()
        }
    }
}
