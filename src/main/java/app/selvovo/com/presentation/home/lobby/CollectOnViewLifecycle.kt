/*
 * Runs lobby state collection through collectWhenStarted on the fragment's view lifecycle owner.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.fragment.app.Fragment
import extensions.collectWhenStarted
import kotlinx.coroutines.flow.Flow

internal class CollectOnViewLifecycle(
    private val fragment: Fragment,
    private val flow: Flow<Any?>,
    private val lobbyFragment: LobbyFragment
) {
    suspend operator fun invoke() {
        // viewLifecycleOwner throws when the fragment has no view, so call this only while one
        // exists.
        fragment.viewLifecycleOwner.collectWhenStarted {
            CollectLobbyState(flow, lobbyFragment).invoke()
        }
    }
}
