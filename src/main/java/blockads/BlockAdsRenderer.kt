/*
 * Consumes one flow of values and either draws paywall state or handles navigation events,
 * depending on kind. With kind 0 each value is a PaywallState, and each of its options is written
 * into one of four blocker rows chosen by duration ordinal. With any other kind each value is a
 * SciListIterator event, and Back pops the navigation back stack. A value that does not match its
 * kind fails the cast in emit.
 */
package blockads

import android.graphics.Paint
import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.presentation.features.blockads.BlockAdsFragment
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import ui.binding.BlockAdsFragmentBinding

class BlockAdsRenderer(private val fragment: BlockAdsFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> renderState(value as PaywallState)
            else -> handleEvent(value as SciListIterator)
        }
    }
    private suspend fun renderState(value: PaywallState) {
        // The !! throws a NullPointerException if the fragment has no binding when a state
        // arrives.
        val binding = fragment.binding!! as BlockAdsFragmentBinding
        // The timer text is set to the fixed value 30 on every state, whatever the options hold.
        binding.tvTime.text = 30.toString()
        val iterator = value.options.iterator()
        while (iterator.hasNext()) {
            val option = iterator.next()
            // Ordinals map 0 to 24h, 1 to 3 days, 2 to 7 days and 3 to 30 days. Two options with
            // the same duration write the same row, so the later one wins.
            val stateViewBinding = when (option.duration.ordinal) {

                0 -> (fragment.binding!! as BlockAdsFragmentBinding).blocker24h
                1 -> (fragment.binding!! as BlockAdsFragmentBinding).blocker3days
                2 -> (fragment.binding!! as BlockAdsFragmentBinding).blocker7days
                3 -> (fragment.binding!! as BlockAdsFragmentBinding).blocker30days
                else -> throw NoWhenBranchMatchedException()
            }
            val secondaryText = stateViewBinding.secondaryText
            val isPurchased = option.isPurchased
            val duration = option.duration
            // Half-transparent white for purchased blockers
            val textColor = if (isPurchased) 0x80FFFFFF.toInt() else fragment.requireContext().getColor(R.color.text_normal)

            val tvPurchased = stateViewBinding.tvPurchased
            val tvPrice = stateViewBinding.tvPrice
            val tvDescription = stateViewBinding.tvDescription
            val tvOldPrice = stateViewBinding.tvOldPrice
            secondaryText.setTextColor(textColor)
            secondaryText.text = fragment.localization.getString(duration.labelKey)
            tvDescription.text = fragment.localization.getStringByKey(StringKeys.block_ads_only_once)
            // For a purchased option the description and price are hidden and the check mark and
            // purchased label are shown. For an unpurchased one it is the reverse.
            tvDescription.isVisible = !isPurchased
            stateViewBinding.ivCheck.isVisible = isPurchased
            tvPrice.isVisible = !isPurchased
            tvPrice.text = option.price
            // The old price is always hidden and cleared. Setting paintFlags replaces any earlier
            // flags rather than adding to them.
            tvOldPrice.isVisible = false
            tvOldPrice.text = null
            tvOldPrice.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            tvPurchased.text = fragment.localization.getStringByKey(StringKeys.block_ads_purchased)
            tvPurchased.isVisible = isPurchased
            // A purchased row gets the shared purchased background. Otherwise the row uses the
            // background its duration supplies.
            stateViewBinding.container.setBackgroundResource(
                if (isPurchased) R.drawable.bg_purchased_block_ads
                else duration.backgroundRes
            )
        }
    }
    private suspend fun handleEvent(value: SciListIterator) {
        // Only Back has a branch, so any other event value does nothing.
        when (value) {
            SciListIterator.Back -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
