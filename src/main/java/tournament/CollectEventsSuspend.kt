/*
 * Collects a flow, passing each value to a HostEventCollector built from the given fragment and
 * mode.
 */
package tournament

import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectEvents(
    fragment: HostTournamentFragment,
    mode: Int,
) {
    collect(HostEventCollector(fragment, mode))
}
