/*
 * Hands the lobby flow to runWithLifecycle on the fragment's view lifecycle owner, which runs a
 * LobbyCollectCoroutine bound to lobbyFragment.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow

import lifecycleutil.runWithLifecycle

class LobbyViewCollector(
    private val fragment: Fragment,
    private val flow: Flow<Any?>,
    private val lobbyFragment: LobbyFragment
) {
    suspend fun collect() {
        // viewLifecycleOwner throws IllegalStateException if read while the fragment has no view,
        // so collect must be called only while the view exists.
        fragment.viewLifecycleOwner.runWithLifecycle {
            LobbyCollectCoroutine(
                flow = flow,
                fragment = lobbyFragment
            ).collect()
        }
    }
}
