/*
 * Handles values from the community screen's flows, and the kind chosen at construction decides
 * how each value is read. Kind 0 casts values to CommunityEvent and either pops the back stack or
 * opens a link with an ACTION_VIEW intent. Any other kind casts values to SocialNetworksState and
 * fills four fixed rows from its banner list. A click on a filled row sends a SocialNetworkItem to
 * the fragment's view model. If a value does not match its kind, the cast throws
 * ClassCastException.
 */
package app.social

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.presentation.settings.community.CommunityFragment
import app.selvovo.game.PromoBanner
import app.ui.extensions.loadImageSkipCache
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.CommunityFragmentBinding
import ui.binding.NavItemBinding

class CommunityEventCollector(
    val fragment: CommunityFragment,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * Kind 0 handles one-off screen events; any other kind renders the list of social networks.
     *
     * @param value The value emitted by the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind){
            0 -> {
                when (val event = value as CommunityEvent) {
                    CloseEvent -> NavHostFragment.findNavController(fragment).popBackStack()
                    is OpenLinkState -> {
                        // The link string goes to Uri.parse unchanged, so whatever intent results
                        // is built from the raw value.
                        val context: Context = fragment.requireContext()
                        val url: String = event.link
                        // Failures to open the link are ignored.
                        runCatching {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }
                }
            }
            else ->{
                val uiState: SocialNetworksState = value as SocialNetworksState
                val binding: CommunityFragmentBinding = fragment.binding as CommunityFragmentBinding
                // An empty banner list hides the whole container, in addition to hiding each row
                // below.
                binding.container.visibility = if (!uiState.socNetworks.isEmpty()) View.VISIBLE else View.GONE
                // There are always exactly four slots. For example, with two banners, rows 1 and 2
                // are shown and rows 3 and 4 are hidden; any banners past the fourth are never
                // displayed.
                for (i: Int in 0..3){
                    val itemBinding: NavItemBinding = when (i) {
                        0 -> binding.item1
                        1 -> binding.item2
                        2 -> binding.item3
                        else -> binding.item4
                    }
                    // elementAtOrNull returns null for indexes past the end of the list, which is
                    // what marks a slot as empty.
                    val item: PromoBanner? = (uiState.socNetworks.elementAtOrNull(index=i) as PromoBanner?)
                    // The listener is attached even to hidden slots, with a null item, which does nothing.
                    itemBinding.root.setOnClickListener { item?.let { fragment.viewModel.value.handleAction(SocialNetworkItem(it)) } }
                    // Title and icon are still assigned for empty slots, with null values, so a
                    // hidden row does not keep text from an earlier, longer list.
                    itemBinding.root.visibility = if (item != null) View.VISIBLE else View.GONE
                    (itemBinding.primaryView as TextView).text = item?.title
                    (itemBinding.secondaryView as ImageView).loadImageSkipCache(item?.iconUrl)
                }
            }
        }
    }
}
