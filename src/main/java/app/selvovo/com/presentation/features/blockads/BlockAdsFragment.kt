/*
 * Shows the screen for removing ads. Fixed texts come from localization keys, and one localized
 * benefits string is split on newlines into rows of a RecyclerView. A single-delegate adapter
 * renders each String row in a medium font, with transparent spacers between the rows. Two flows
 * from PaywallViewModel drive the rest: the ad state toggles an overlay view, and a null event
 * leaves the screen like the back button.
 */
package app.selvovo.com.presentation.features.blockads

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.selvovo.com.R
import blockads.PaywallViewModel
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import styling.highlight
import ui.PortraitFragment
import ui.binding.BlockAdsFragmentBinding
import ui.binding.TextItemPurchasesFeatureViewBinding

@AndroidEntryPoint
class BlockAdsFragment : PortraitFragment<BlockAdsFragmentBinding>(R.layout.block_ads_fragment) {
    override val bindingFactory: (View) -> BlockAdsFragmentBinding = BlockAdsFragmentBinding::bind

    private val viewModel: PaywallViewModel by viewModels()
    /**
     * Only set between onViewCreated and onDestroyView. Clearing it in onDestroyView stops the
     * fragment from holding the destroyed view's adapter and the font its bind block captured.
     */
    private var adapter: ListDelegationAdapter<List<Any>>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded before the adapter is built because the bind block captures it. The !! throws if
        // the font resource cannot be loaded.
        val font = ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)!!

        adapter = ListDelegationAdapter(
            adapterDelegateViewBinding<String, Any, TextItemPurchasesFeatureViewBinding>(
                { inflater, parent -> TextItemPurchasesFeatureViewBinding.inflate(inflater, parent, false) }
            ) {
                // Runs on every bind, so a recycled row gets both its text and its typeface set
                // again for the new item.
                bind {
                    binding.root.text = item
                    binding.root.typeface = font
                }
            }
        )

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.tvToolbarTitle.text = localization.getStringByKey(StringKeys.block_ads_title)
        val bannerTitle = localization.getStringByKey(StringKeys.block_ads_banner_title)
        // The colour is resolved to an int first, so highlight receives a colour value rather than
        // a resource id.
        binding.tvBannerTitle.text = highlight(requireContext().getColor(R.color.yellow), bannerTitle)
        binding.tvBannerAbove.text = localization.getStringByKey(StringKeys.block_ads_banner_above)
        binding.tvBannerBelow.text = localization.getStringByKey(StringKeys.block_ads_banner_below)
        binding.tvTimeUnit.text = localization.getStringByKey(StringKeys.block_ads_banner_time_unit)
        val benefits = localization.getStringByKey(StringKeys.block_ads_benefits)
        // Each line becomes one row. For "A\nB\n" the split gives three items, the last one an
        // empty row. The items are set before the adapter is attached, so the first layout reads
        // them without a notify call.
        adapter?.items = benefits.split("\n")

        binding.rvBenefits.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBenefits.adapter = adapter
        // Transparent spacer between the benefit rows
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        divider.setDrawable(ShapeDrawable().apply {
            paint.color = Color.TRANSPARENT
            // A vertical DividerItemDecoration uses the drawable's intrinsic height as the gap
            // between rows.
            intrinsicHeight = resources.getDimensionPixelOffset(R.dimen._16sdp)
            // Integer division of screen width in pixels by density dpi, e.g. 1080 / 420 = 2. A
            // vertical divider is drawn across the list's width regardless of this value.
            intrinsicWidth = resources.displayMetrics.run { widthPixels / densityDpi }
        })
        binding.rvBenefits.addItemDecoration(divider)

        binding.tvAdBlockers.text = localization.getStringByKey(StringKeys.block_ads_blockers)

        // The overlay is visible while adState emits true and hidden when it emits false.
        launch(viewModel.adState) { binding.dialogAdOverlay.isVisible = it }
        launch(viewModel.eventFlow) { event ->
            if (event == null) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
