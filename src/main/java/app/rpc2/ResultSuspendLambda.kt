/*
 * Runs one of two experience list calls on a TournamentClient's stub and returns the items cast to
 * MatchRecord.
 */
package app.rpc2

import app.model.PagingQuery
import app.model.UserProfile2 as MatchRecord

class ResultSuspendLambda(
    private val caseIndex: Int,
    private val service: TournamentClient,
    private val request: PagingQuery?
) {
    // caseIndex picks which experience call is made on the stub
    suspend operator fun invoke(): List<MatchRecord> =
        when (caseIndex) {
            // request!! throws NullPointerException when the query is null, whichever case is
            // chosen.
            0 -> service.stub.countryExperience(request!!).itemsList as List<MatchRecord>
            else -> service.stub.experience(request!!).itemsList as List<MatchRecord>
        }
}
