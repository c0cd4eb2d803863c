/*
 * Collects the flow into a LobbyEffectCollector, mapping type 0 to collector type 2, type 1 to 3
 * and any other value to 4.
 */
package app.lobby

import kotlinx.coroutines.flow.Flow

class FlowCollectJob(private val flow: Flow<Any>, private val fragment: LobbyFragment, private val type: Int) {

    suspend fun launch() {
        when (type) {
            0 -> flow.collect(LobbyEffectCollector(fragment, 2))
            1 -> flow.collect(LobbyEffectCollector(fragment, 3))
            else -> flow.collect(LobbyEffectCollector(fragment, 4))
        }
    }
}
