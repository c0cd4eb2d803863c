/*
 * Collects the given flow with a LobbyStateCollector, which writes every emitted state onto the
 * fragment's lobby views.
 */
package app.selvovo.com.presentation.home.lobby

import kotlinx.coroutines.flow.Flow

class LobbyCollectCoroutine(private val flow: Flow<Any?>, private val fragment: LobbyFragment) {
    suspend fun collect() {
        flow.collect(LobbyStateCollector(fragment = fragment))
    }
}
