/*
 * Fetches one participants page by treating the gateway's secondary object as a CoroutineGameStub.
 */
package app.rpc2

import app.dispatch.AppGateway
import app.shop.CoroutineGameStub
import app.tournament.ParticipationPage
import app.tournament.TournamentRequest

class RequestWorker(
    private val owner: AppGateway,
    private val request: TournamentRequest?,
    private val kind: Int
) {
    /**
     * Throws if request is null or if owner.secondary is not a CoroutineGameStub.
     */
    suspend fun invokeSuspend(): ParticipationPage {
        val item = (owner.secondary as CoroutineGameStub).fetchParticipants(request!!)
        return item
    }
}
