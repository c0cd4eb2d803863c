/*
 * Collects the flow, passing every emitted value to a NavigationCollector built around the lobby
 * fragment.
 */
package app.selvovo.com.presentation.home.lobby

import kotlinx.coroutines.flow.Flow

internal class CollectLobbyState(
    private val flow: Flow<Any?>,
    private val lobbyFragment: LobbyFragment
) {
    suspend operator fun invoke() {
        flow.collect(NavigationCollector(lobbyFragment))
    }
}
