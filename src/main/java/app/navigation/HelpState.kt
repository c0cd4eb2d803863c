package app.navigation

import app.selvovo.com.presentation.models.SectionUI
import offer.model.ArticleContent

/**
 * Data state for the Help screen.
 *
 * @property loading Whether content is loading.
 * @property items Sections and articles to render.
 * @property section The section the screen was opened with.
 */
data class HelpState(
    val loading: Boolean,
    val items: List<ArticleContent>,
    val section: SectionUI?
) {
    /**
     * Log output names the class State and prints every item, so its length grows with the list.
     */
    override fun toString(): String = "State(loading=$loading, items=$items, section=$section)"
}
