package app.navigation

import app.selvovo.com.presentation.settings.faq.FaqFragment
import offer.model.ArticleContent

/**
 * Forwards adapter clicks to the fragment's view model:
 * [column] 0 handles a selected item, any other value a clicked link.
 */
class FaqActionHandler(
    val fragment: FaqFragment,
    val column: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (column) {
            0 -> {
                // A column-0 handler given anything but ArticleContent throws ClassCastException.
                // Other columns need a String.
                val item = value as ArticleContent
                fragment.viewModel.onEvent(ItemEvent(item))
            }
            else -> {
                val url = value as String
                fragment.viewModel.onEvent(OpenUrlEvent(url))
            }
        }
    }
}
