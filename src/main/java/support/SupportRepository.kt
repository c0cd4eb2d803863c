package support

import app.auth.flow.AuthRepository
import app.auth.flow.LocaleMap
import app.auth.flow.ZendeskApi
import app.selvovo.com.data.sources.network.models.zendesk.ZenDeskRequest

/**
 * The support desk's requests: a ticket goes out as one POST of the support API; the help centre's
 * sections and articles are read in the user's language (localeProvider), as the API names it.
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

    @Suppress("UNCHECKED_CAST")
    private fun locale(): String = (LocaleMap.localeMap as Map<String, String>).let { it[localeProvider.getLocale()] ?: it["en"]!! }

    suspend fun getSections() = api.getCategorySections(locale()).sections

    suspend fun getArticles(sectionId: Long) = api.getSectionArticles(locale(), sectionId).articles

    suspend fun getArticle(id: Long) = api.getArticle(locale(), id).article

    suspend fun getSection(id: Long) = api.getSection(locale(), id).section
}
