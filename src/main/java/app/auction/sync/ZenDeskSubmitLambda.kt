/*
 * Builds a support request by nesting the comment text and the requester's name and email into a
 * request wrapper, then submits it with the repository through SafeCall wrapping a SuspendTask.
 */
package app.auction.sync

import app.selvovo.com.data.sources.network.models.zendesk.ZenDeskRequest
import calls.SafeCall
import support.SupportRepository
import app.rpc2.SuspendTask

class ZenDeskSubmitLambda(
    private val commentText: String,
    private val requesterName: String,
    private val requesterEmail: String,
    private val repository: SupportRepository,
) {
    suspend fun run() {
        val comment = ZenDeskRequest.Comment(commentText)
        val requester = ZenDeskRequest.Requester(requesterName, requesterEmail)
        val request = ZenDeskRequest.Request(requester, comment)
        val zenDeskRequest = ZenDeskRequest(request)
        SafeCall.execute(SuspendTask(this.repository, zenDeskRequest, null, 16))
    }
}
