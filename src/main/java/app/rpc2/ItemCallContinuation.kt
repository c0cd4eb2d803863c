package app.rpc2

import app.model.OwnerId

/**
 * Both kinds return only the response's items list.
 */
internal class ItemCallContinuation(
    private val owner: TournamentClient,
    private val request: OwnerId,
    private val kind: Int
) {
    // kind 0 loads the country experience list, any other kind the user's own
    suspend fun invoke() = when (kind) {
        0 -> owner.stub.userCountryExperience(request)
        else -> owner.stub.userExperience(request)
    }.itemsList
}
