package app.dalvolio.state

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import ui.binding.PageFragmentBinding
import app.selvovo.com.presentation.settings.page.PageFragment
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.text.HtmlCompat

/**
 * Collects values for the PageFragment. Kind 0 renders a [PageState]; any other kind handles a
 * [PageEvent].
 */
class PageStateEmitter(
        val fragment: PageFragment,
        val kind: Int
) : FlowCollector<Any?> {

    /**
     * Called when a new emission is available from the upstream Flow. Updates the fragment's UI
     * based on the emitted value.
     */
    override suspend fun emit(value: Any?) {
        // The value is cast by kind, so a value of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val pageState = value as PageState
                val binding = fragment.binding!! as PageFragmentBinding
                binding.tvToolbarTitle.text = fragment.localization.getString(pageState.title)
                val tvContent = binding.tvContent
                tvContent.text = HtmlCompat.fromHtml(pageState.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Lets links in the content text respond to taps.
                tvContent.movementMethod = LinkMovementMethod()
                // The loading indicator is hidden once a state has been rendered.
                binding.pbLoading.visibility = View.GONE
            }
            else -> {
                val event = value as PageEvent
                // Only Back is handled; any other event throws.
                if (event != PageEvent.Back) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.findNavController().popBackStack()
            }
        }
    }
}
