/*
 * Fronts a support repository for two jobs: filing a support request and reading help-centre
 * sections and articles. Request creation and every section or article read run inside
 * withContext(Dispatchers.IO), so callers can use these suspend functions from the main thread.
 * List reads are mapped into ArticleContent items, with sections as SectionUI and articles as
 * ArticleUI.
 */
package app.sync

import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.selvovo.com.presentation.models.SectionUI
import offer.model.ArticleContent
import offer.model.ArticleUI
import support.SupportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportTicketSender {

    val zenDeskRepository: SupportRepository

    constructor(zenDeskRepository: SupportRepository, variant: Int) {
        this.zenDeskRepository = zenDeskRepository
    }

    constructor(zenDeskRepository: SupportRepository, authRepository: AuthRepository) {
        this.zenDeskRepository = zenDeskRepository
    }

    suspend fun sendTicket(email: String, description: String) {
        // With no signed-in user id, the subject falls back to the literal "unknown", so the
        // request is still filed.
        val subject = FirebaseAuthHelper.currentUserId() ?: "unknown"
        // The language tag is computed here but not passed on
        val language = zenDeskRepository.localeProvider.getLocale().replace("_", "-")
        withContext(Dispatchers.IO) {
            // Arguments go in the order description, subject, email, unlike sendTicket's own
            // parameter order.
            zenDeskRepository.createRequest(description, subject, email)
        }
    }

    /** The help centre's sections (the FAQ's first page). */
    suspend operator fun invoke(): List<ArticleContent> =
        withContext(Dispatchers.IO) { zenDeskRepository.getSections().map { SectionUI(it.id, it.name) } }

    /** A section's articles, each folded. */
    suspend operator fun invoke(sectionId: Long): List<ArticleContent> =
        withContext(Dispatchers.IO) { zenDeskRepository.getArticles(sectionId).map { ArticleUI(it.title, it.content, it.id, false) } }

    /** One article (its section's id with it). */
    suspend fun article(id: Long) = withContext(Dispatchers.IO) { zenDeskRepository.getArticle(id) }

    /** One section. */
    suspend fun section(id: Long) = withContext(Dispatchers.IO) { zenDeskRepository.getSection(id) }
}
