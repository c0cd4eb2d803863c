/*
 * Applies values from the fragment's flows to its views and navigation, and column decides how
 * each value is read: as screen state, as a one-off navigation event, or as a list or link effect.
 * It reads fragment.adapter and fragment.binding through non-null assertions, so values must only
 * arrive while the fragment's view exists, which FaqLifecycleLauncher arranges by collecting only
 * while the view is at least STARTED.
 */
package app.navigation

import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.faq.FaqFragment
import app.ui.extensions.openUrl
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

/**
 * Applies emitted values to [fragment]: [column] 0 renders the screen state,
 * 1 handles navigation, any other value handles scroll and link effects.
 */
class FaqStateCollector(
    val fragment: FaqFragment,
    val column: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when(column) {
            0 -> {
                val state = value as HelpState
                fragment.adapter!!.items = state.items
                fragment.binding!!.apply {
                    val section = state.section
                    // A null section shows the localized settings_faq title; otherwise the
                    // section's own name becomes the title.
                    tvToolbarTitle.text = if (section == null) fragment.localization.getStringByKey(StringKeys.settings_faq) else section.name
                    pbLoading.isVisible = state.loading
                    // The progress bar and the list are switched in opposite directions, so
                    // exactly one of them is visible.
                    rvFaq.isVisible = !state.loading
                }
            }
            1 -> {
                when (val event = value as StateBase) {
                    LoadingState.INSTANCE -> fragment.findNavController().navigateUp()
                    is NavToSection -> {
                        fragment.findNavController().navigate(
                            NavToFaq(event.section, event.articleId ?: -1L)
                        )
                    }
                    is ErrorState -> fragment.findNavController().navigate(
                        ActionOnlyNavDirections(R.id.toFeedback)
                    )
                }
            }
            else -> {
                val event = value as IndexedBase
                logging.LogHolder.logger.l(arrayOf<Any>())
                when (event) {
                    is PositionedItem -> {
                        logging.LogHolder.logger.g()
                        // The index is not checked against the current list size here.
                        fragment.binding!!.rvFaq.smoothScrollToPosition(event.index)
                    }
                    is OpenUrlAction -> fragment.openUrl(event.url)
                }
            }
        }
    }
}
