/*
 * Renders each State from the given flow into the special-offer dialog's views while the host view
 * lifecycle is at least STARTED. Every emission reloads the image, writes price texts for the
 * Monthly and Annual entries, shows or hides the loading view, highlights the card of the selected
 * period and sets the deadline and title. Views are written only from state, so a new emission
 * fully repaints what it covers.
 */
package premium.offers

import android.text.Html
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.billing2.BillingPeriod
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.premium.special.PremiumSpecialOfferDialogFragment
import com.bumptech.glide.Glide
import ui.binding.PremiumSpecialOfferDialogBinding
import kotlinx.coroutines.flow.Flow

class SpecialOfferCollector(
    private val flow: Flow<State>,
    private val fragment: PremiumSpecialOfferDialogFragment,
    private val binding: PremiumSpecialOfferDialogBinding,
) {

    // The host fragment only supplies the lifecycle; rendering uses the fragment given at construction.
    suspend fun collect(host: PremiumSpecialOfferDialogFragment) {
        // The block starts when the lifecycle reaches STARTED and is cancelled at STOPPED, then
        // started again, so collection restarts on each return to the foreground; the call
        // suspends until the lifecycle is destroyed.
        host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state ->
                Glide.with(fragment.requireContext())
                    .load(state.image)
                    .override(800, 500)
                    .fitCenter()
                    .placeholder(R.color.colorBackgroundDialog)
                    .error(R.drawable.bg_error)
                    .into(binding.dialogIv)
                // An empty map skips all price writing, so the views keep whatever text they had
                // before.
                val prices = state.prices
                if (prices.isNotEmpty()) {
                    for (item in prices) {
                        // Only Monthly and Annual keys write anything; a Weekly entry is ignored.
                        when (item.key) {
                            BillingPeriod.Monthly -> {
                                binding.tvPriceWeekly.text = item.value.price
                                // The discount is wrapped in a styled percent badge; for example,
                                // a discount of 30 shows as "30%" on a green background.
                                binding.tvPriceWeeklyScore.text =
                                    Html.fromHtml(
                                        item.value.discount?.let {
                                            " <span style=\"background: #03db6e; padding: 0px 5px;color: #ffffff;font-size: 13px;font-weight: bold;\">$it%</span>"
                                        },
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                                    )
                            }

                            BillingPeriod.Annual -> {
                                // This shows the annual price followed by the uppercased annual
                                // label in a smaller green span.
                                binding.tvPriceLifetime.text =
                                    Html.fromHtml(
                                        "${item.value.price} <span style=\"color: #03DB6E; font-size: 13px; \">/ ${fragment.getString(
                                            R.string.annual,
                                        ).uppercase()}</span>",
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                                    )
                                // Every literal "%s" in the annual_price string is replaced with
                                // the price; a null price sets the text to null.
                                binding.tvPriceWeekly2.text =
                                    item.value.price?.let {
                                        fragment.getString(R.string.annual_price).replace("%s", it)
                                    }
                                // The undiscounted base price is shown beside the offer price.
                                binding.tvPriceLifetimeTwo.text = item.value.basePrice
                            }
                        }
                    }
                }

                if (state.loading) {
                    binding.loading.visibility = View.VISIBLE
                } else {
                    binding.loading.visibility = View.GONE
                }

                // Annual highlights the lifetime card and Monthly the weekly card. Weekly and null
                // change nothing, so the previous highlight stays.
                when (state.selected) {
                    BillingPeriod.Annual -> {
                        binding.clPriceLifetime.setBackgroundResource(R.drawable.bg_premium_on)
                        binding.clPriceWeekly.setBackgroundResource(R.drawable.bg_close)
                        binding.ivCheckWeekly.setImageResource(R.drawable.ic_check_off)
                        binding.ivCheckLifetime.setImageResource(R.drawable.ic_check)
                    }

                    BillingPeriod.Monthly -> {
                        binding.clPriceWeekly.setBackgroundResource(R.drawable.bg_gradient_rv_item)
                        binding.clPriceLifetime.setBackgroundResource(R.drawable.bg_close)
                        binding.ivCheckWeekly.setImageResource(R.drawable.ic_check_on)
                        binding.ivCheckLifetime.setImageResource(R.drawable.ic_check_off)
                    }

                    BillingPeriod.Weekly -> {}

                    null -> {}
                }

                // The title is taken from titleKey as is, without a resource lookup.
                binding.tvDate.text = state.deadline.toFormattedString()
                binding.tvTitle.text = state.titleKey
            }
        }
    }
}
