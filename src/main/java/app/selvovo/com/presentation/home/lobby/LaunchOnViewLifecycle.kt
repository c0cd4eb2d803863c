/*
 * Requests lobby loading through collectWhenStarted on the fragment's view lifecycle owner,
 * building a new LoadLobbyData each run.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.fragment.app.Fragment
import extensions.collectWhenStarted

internal class LaunchOnViewLifecycle(
    private val fragment: Fragment,
    private val lobbyFragment: LobbyFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.collectWhenStarted {
            LoadLobbyData(lobbyFragment).invoke()
        }
    }
}
