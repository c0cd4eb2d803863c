/*
 * Suspends while collecting the flow into a TournamentCollector built for this host and branch,
 * until the flow completes.
 */
package app.locale2

import kotlinx.coroutines.flow.Flow

internal class TournamentCollectJob(
    private val flow: Flow<Any?>,
    private val host: TournamentTradingFragment,
    private val branch: Int,
) {
    suspend operator fun invoke() {
        flow.collect(TournamentCollector(host, branch))
    }
}
