package support

import app.auth.flow.AuthRepository
import app.auth.flow.ZendeskApi
import app.selvovo.com.data.sources.network.models.zendesk.ZenDeskRequest

/**
 * The support desk's requests: a ticket goes out as one POST of the support API. localeProvider
 * is where the user's language comes from.
 */
class SupportRepository(private val api: ZendeskApi, val localeProvider: AuthRepository) {

    suspend fun createRequest(description: String, subject: String, email: String) {
        api.submitTicket(
            ZenDeskRequest(
                ZenDeskRequest.Request(
                    requester = ZenDeskRequest.Requester(name = email, email = email),
                    subject = subject,
                    comment = ZenDeskRequest.Comment(description),
                ),
            ),
        )
    }
}
