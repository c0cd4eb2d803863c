/*
 * Collects the flow into a TournamentStateCollector of the given kind and suspends until the flow
 * ends.
 */
package tournament2

import kotlinx.coroutines.flow.Flow

suspend fun launchTournamentState(kind: Int, flow: Flow<Any?>, host: TournamentTopFragment) {
    flow.collect(TournamentStateCollector(host, kind))
}
