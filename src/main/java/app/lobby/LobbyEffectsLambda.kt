/*
 * Collects effects with a LobbyEffectCollector of the same fragment and kind, suspending until the
 * flow ends or is cancelled.
 */
package app.lobby

import kotlinx.coroutines.flow.Flow

internal class LobbyEffectsLambda(
    @JvmField val effects: Flow<Any?>,
    @JvmField val fragment: LobbyFragment,
    @JvmField val kind: Int,
) {
    suspend operator fun invoke() {
        effects.collect(LobbyEffectCollector(fragment, kind))
    }
}
