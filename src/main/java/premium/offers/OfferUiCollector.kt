/*
 * Renders the premium special offer dialog from two flows, and the constructor used fixes kind.
 * Kind 0 takes a State and fills the crown image, the title, the description with its highlighted
 * discount and deadline, the monthly and annual prices and discounts, the plan selection and the
 * loading visibility. Any other kind takes a count of seconds and shows it as a
 * days:hours:minutes:seconds countdown. Each emit rewrites every view it touches, so the latest
 * value alone decides what they show.
 */
package premium.offers

import android.text.SpannableStringBuilder
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.premium.special.PremiumSpecialOfferDialogFragment
import com.bumptech.glide.Glide
import ui.binding.PremiumSpecialOfferDialogBinding
import app.ui.extensions.applyColorSpans
import app.ui.extensions.getBindingColor
import app.ui.extensions.toSpannedHtml
import kotlinx.coroutines.flow.FlowCollector
import localization.LocaleCompanion
import localization.StringKeys
import app.billing2.BillingPeriod
import offer.model.PremiumPrice
import java.text.SimpleDateFormat

class OfferUiCollector private constructor(
    private val kind: Int,
    private val fragment: PremiumSpecialOfferDialogFragment,
    private val binding: PremiumSpecialOfferDialogBinding
) : FlowCollector<Any?> {

    // Renders the offer state.
    constructor(
        fragment: PremiumSpecialOfferDialogFragment,
        binding: PremiumSpecialOfferDialogBinding
    ) : this(0, fragment, binding)

    // Renders the remaining time, given in seconds.
    constructor(
        binding: PremiumSpecialOfferDialogBinding,
        fragment: PremiumSpecialOfferDialogFragment
    ) : this(1, fragment, binding)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as State
                val selectedBillingPeriod = state.selected
                // A period missing from the map gives a null price, and the code below tolerates
                // that: prices show empty text and the discount shows a bare percent sign.
                val priceMonthly = state.prices.get(BillingPeriod.Monthly) as PremiumPrice?
                val priceAnnual = state.prices.get(BillingPeriod.Annual) as PremiumPrice?
                binding.ivCrown.let { imageView ->
                    val applicationContext = this.fragment.requireActivity()
                        .getApplicationContext()
                    // The image is loaded with the application context, so the request is not tied
                    // to the fragment's lifecycle.
                    Glide.with(applicationContext)
                        .load(state.image)
                        .into(imageView)
                }
                val titleKey = state.titleKey
                // An empty key keeps whatever title the view already has.
                if (titleKey.length > 0) {
                    this.binding.tvTitle.setText(this.fragment.localization.getString(titleKey))
                }
                // The deadline comes from the view model's current offers state rather than the
                // emitted State, and it is formatted as day.month.year in the current locale.
                val deadline = this.fragment.viewModel.offersStateView.value
                    .deadline
                val deadlineText = SimpleDateFormat("dd.MM.yyyy", LocaleCompanion.getCurrentLocale())
                    .format(deadline)
                val localization = this.fragment.localization
                val localizationKey = StringKeys.prem_special_offer_description_discount

                val discountText = localization.getStringByKey(localizationKey)
                val description = localization.getStringByKey(StringKeys.prem_special_offer_description, discountText, deadlineText)

                val spannableStringBuilder = SpannableStringBuilder(description)
                // The discount phrase goes into the description first and is then colored inside
                // the built text.
                spannableStringBuilder.applyColorSpans(
                    discountText,
                    this.binding.getBindingColor(R.color.onboarding_spanned)
                )
                this.binding.tvDesc.setText(spannableStringBuilder)
                val introductoryDaysMonthly = priceMonthly?.introductoryDays
                val tvMonthText = this.binding.tvMonthText
                // The introductory day count fills the first-pay string; the next line shows the
                // view only when that count is nonzero.
                tvMonthText.setText(localization.getStringByKey(StringKeys.premium_first_pay, introductoryDaysMonthly.toString()))
                // 8 is GONE and 0 is VISIBLE. The first-pay line is hidden when there is no monthly
                // price or it has zero introductory days.
                this.binding.tvMonthText.setVisibility(if (priceMonthly == null || priceMonthly.introductoryDays == 0) 8 else 0)
                // The next-full-pay line shows only when a monthly introductory price exists, and
                // its text is the full monthly price rendered from HTML.
                this.binding.tvMonthPayNext.setVisibility(if (priceMonthly?.introductoryPrice != null) 0 else 8)
                this.binding.vMonth.setSelected(selectedBillingPeriod == BillingPeriod.Monthly)
                if (priceMonthly != null) {
                    val fullPrice = priceMonthly.price
                    if (fullPrice != null) {
                        this.binding.tvMonthPayNext.setText(
                            localization.getStringByKey(StringKeys.premium_next_full_pay, fullPrice).toSpannedHtml()
                        )
                    }
                }
                this.binding.tvOldMonthPrice.setText(priceMonthly?.oldPrice)
                this.binding.tvMonthPrice.setText(priceMonthly?.price)
                this.binding.tvOldYearPrice.setText(priceAnnual?.oldPrice)
                this.binding.tvYearPrice.setText(priceAnnual?.price)
                // Both plan views are set from the same selected period, so at most one of them is
                // marked selected.
                this.binding.vMonth.setSelected(selectedBillingPeriod == BillingPeriod.Monthly)
                this.binding.vYear.setSelected(selectedBillingPeriod == BillingPeriod.Annual)
                // A missing discount leaves only the percent sign; a discount of 30 shows as 30%.
                val monthDiscount: Any = priceMonthly?.discount ?: ""
                this.binding.tvMonthDiscount.setText("$monthDiscount%")
                val yearDiscount: Any = priceAnnual?.discount ?: ""
                val tvYearDiscount = this.binding.tvYearDiscount
                tvYearDiscount.setText("$yearDiscount%")
                val loading = state.loading
                // Here 4 is INVISIBLE. While loading, the three buttons keep their layout space
                // but are hidden, and the progress bar appears.
                this.binding.progressBar.setVisibility(if (loading) 0 else 8)
                this.binding.btnGetPremium.setVisibility(if (loading) 4 else 0)
                this.binding.btnNotNow.setVisibility(if (loading) 4 else 0)
                val btnClose = this.binding.btnClose

                btnClose.setVisibility(if (loading) 4 else 0)
            }
            else -> {
                // Example: 93784 seconds gives 26 total hours, which is 1 day and 2 hours, then 3
                // minutes and 4 seconds, shown as 1:02:03:04. Days are not zero-padded.
                val longValue = (value as Number).toLong()
                val totalHours = longValue / 3600
                val days = totalHours / 24
                val hours = totalHours % 24
                val minutes = longValue / 60 % 60
                val seconds = longValue % 60
                // days:hours:minutes:seconds
                val timeLeft = String.format("%d:%02d:%02d:%02d", days, hours, minutes, seconds)
                this.binding.tvTimeLeft.setText(
                    this.fragment.localization.getStringByKey(StringKeys.premium_so_timeleft, timeLeft)
                )
            }
        }
    }

}
