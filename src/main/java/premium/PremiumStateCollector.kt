/*
 * Turns values from the premium screen's flows into view updates, navigation and purchase calls on
 * a PremiumFragment. One collector instance handles one kind of value, fixed by its mode when it
 * is built, and every emission is cast to the type that mode expects. Screen state and the
 * merge-shop timer write straight into the fragment's binding. Navigation and event values go
 * through NavController calls or a coroutine started in the view lifecycle scope. Each value is
 * applied as it arrives, and nothing is kept between calls.
 */
package premium

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.billing2.BillingPeriod
import com.bumptech.glide.Glide
import app.ui.extensions.applyTypefaceSpans
import app.ui.extensions.findNavController
import app.ui.extensions.getBindingColor
import app.ui.extensions.navigate
import app.ui.extensions.toSpannedHtml
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.flow.FlowCollector
import localization.LocalizationManager
import localization.StringKeys
import app.di.ShowError

/**
 * Applies values emitted by the premium screen flows to [fragment].
 * [mode] selects what is handled: 0 the screen state, 1 the merge-shop timer,
 * 2 navigation, anything else one-off events.
 */
class PremiumStateCollector(
  private val fragment: PremiumFragment,
  private val mode: Int
) : FlowCollector<Any?> {

  /**
   * The cast in each branch throws ClassCastException if the value's type does not match the mode,
   * so a flow must always be paired with its own mode.
   */
  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> with(value as PremiumState) {
        val monthly = prices[BillingPeriod.Monthly]
        val annual = prices[BillingPeriod.Annual]
        val binding = fragment.binding
        premiumDiscount?.let { data ->
          val drawable = fragment.requireContext().getDrawable(R.mipmap.image_premium_header)
          // Loading through the fragment ties the Glide request to the fragment's lifecycle.
          Glide.with(fragment)
            .load(data.imagePremBuy)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .placeholder(drawable)
            .error(drawable)
            .into(binding.ivHeader)
          binding.tvTitle.text = fragment.localization.getString(data.title)
        }
        // This is only ever made visible here, so a later state without oldPrice leaves the
        // view as it was.
        monthly?.oldPrice?.let {
          binding.tvOldMonthPrice.apply {
            visibility = View.VISIBLE
            text = it
          }
        }
        binding.apply {
          btnRecovery.isVisible = !loadingRecovery && !isRecovered
          pbRecovery.isVisible = loadingRecovery
          // The introductory price wins over the regular one, so an introductoryPrice of "$0.99"
          // with a price of "$4.99" shows "$0.99".
          val actualP =
            monthly?.introductoryPrice ?: monthly?.price
          tvMonthPrice.text = actualP
          // A discount of -30 gives the text "-30%", and a missing discount gives an empty string.
          val textMonth =
            if (monthly == null || monthly.discount == null) ""
            else "${monthly.discount}%"
          tvMonthDiscount.text = textMonth
          tvMonthText.text = fragment.localization
            .getStringByKey(
              StringKeys.premium_first_pay,
              monthly?.introductoryDays.toString()
            )
          // With no monthly entry or no introductory days, the text is hidden.
          tvMonthText.isVisible = monthly?.introductoryDays.let { it != null && it != 0 }
          // The monthly pay-next line needs only a non-null introductory price, but the annual one
          // at the matching step also rejects an empty string.
          tvMonthPayNext.isVisible = monthly?.introductoryPrice != null
          vMonth.isSelected = selected == BillingPeriod.Monthly
          monthly?.price?.let {
            tvMonthPayNext.text = fragment.localization
              .getStringByKey(StringKeys.premium_next_full_pay, it)
              .toSpannedHtml()
          }
          tvYearPrice.apply {
            text =
              annual?.introductoryPrice ?:
                annual?.price
          }
          tvYearDiscount.text = if (annual == null || annual.discount == null)
            ""
          else "${annual.discount}%"
          tvYearText.isVisible = annual?.introductoryDays.let { it != null && it != 0 }
          tvYearText.text = fragment.localization.getStringByKey(
            StringKeys.premium_first_pay,
            annual?.introductoryDays.toString()
          )
          tvYearPayNext.isVisible = annual?.introductoryPrice.isNullOrEmpty().not()
          annual?.price?.let {
            tvYearPayNext.text = fragment.localization
              .getStringByKey(StringKeys.premium_next_full_pay, it)
              .toSpannedHtml()
          }
          annual?.oldPrice?.let {
            tvOldYearPrice.isVisible = true
            tvOldYearPrice.text = it
          }
          vYear.isSelected = selected == BillingPeriod.Annual
          // Buying is possible only once a period is selected and no purchase is loading.
          btnGetPremium.isEnabled = selected != null && loading.not()
          groupButtons.isVisible = !userIsPremium
          // The discount badges appear only for non-premium users, and only when the discount is
          // negative: -20 shows the badge, while 0 or 20 hides it.
          tvYearDiscount
            .isVisible = !userIsPremium &&
              annual?.discount != null &&
              annual?.discount!! < 0
          tvMonthDiscount
            .isVisible = !userIsPremium &&
              monthly?.discount != null &&
              monthly?.discount!! < 0
          vYear.isEnabled = loading.not()
          vMonth.isEnabled = loading.not()
          pbLoading.isVisible = loading
        }

        // The description follows the selected period. A null selection or a period with no price
        // entry clears the text.
        val p = prices[selected]
        if (p?.introductoryPrice != null) {
          // runCatching swallows any exception thrown while formatting, which leaves the previous
          // description in place.
          binding.tvPremDesc.runCatching {
            text = fragment.localization
              .getStringByKey(
                StringKeys.prem_introductory_price_desc,
                p.introductoryPrice, p.introductoryDays, p.price
              )
          }
        } else if (p != null) {
          val periodString =
            when (selected) {
              BillingPeriod.Annual -> fragment.localization
                .getStringByKey(StringKeys.time_unit_year)

              BillingPeriod.Monthly -> fragment.localization
                .getStringByKey(StringKeys.time_unit_month)

              else -> ""
            }
          binding.tvPremDesc.text = fragment.localization.getStringByKey(
            StringKeys.prem_price_desc,
            p.price,
            periodString
          )
        } else {
          binding.tvPremDesc.text = ""
        }
      }

      1 -> {
        val state = value as MergeState
        val binding = fragment.binding
        val offer = state.notMergeTournament
        val timeLeft = state.timer
        binding.tvMerge.isVisible = timeLeft > 0L
        // When time is left but there is no offer, tvMerge stays visible with whatever text it
        // already had.
        if (timeLeft > 0L && offer != null) {
          val locale = LocalizationManager.currentLocale
          // Grouping and decimal symbols come from the current app locale. Rounding down keeps at
          // most two decimals without rounding up, so 1234.567 becomes "1,234.56" in English.
          val format = DecimalFormat("###,##0.##", DecimalFormatSymbols(locale))
          format.roundingMode = RoundingMode.DOWN
          val amount = "\$ " + format.format(offer.balance)
          val text = fragment.localization.getStringByKey(StringKeys.merge_shop_timer, amount)
          // For 3,723,000 ms this gives seconds 3, minutes 2 and hours 1, so the timer reads "
          // 01:02:03". Taking hours modulo 24 drops whole days, so 25 hours shows as 01:00:00.
          val seconds = timeLeft / 1000 % 60
          val minutes = timeLeft / 60000 % 60
          val hours = timeLeft / 3600000 % 24
          val timer = String.format(" %02d:%02d:%02d", hours, minutes, seconds)
          // The timer already starts with a space, so two spaces separate it from the text. The
          // spans below make the amount bold in green and the timer bold in dark gray.
          val builder = SpannableStringBuilder("$text $timer")
          builder.applyTypefaceSpans(amount, Typeface.DEFAULT_BOLD, binding.getBindingColor(R.color.green))
          builder.applyTypefaceSpans(timer, Typeface.DEFAULT_BOLD, binding.getBindingColor(R.color.dark_gray))
          binding.tvMerge.text = builder
        }
      }

      // MONTHLY leaves the screen by popping the back stack. ANNUAL and RECOVER each navigate to
      // their own destination.
      2 -> when (value as PremiumPeriodAction) {
        PremiumPeriodAction.MONTHLY -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()

        PremiumPeriodAction.ANNUAL -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
          .navigate(ToPremiumInfoAction(), false)

        PremiumPeriodAction.RECOVER -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
          .navigate(ToPairPremiumInfoAction(), false)
      }

      else -> when (val event = value as PremiumActionBase) {
        is PremiumPurchase -> {
          // The subscription and token are read before launching. The purchase then waits until
          // the view is at least STARTED and is dropped if the view lifecycle ends first.
          val subscription = event.subscription
          val offerToken = event.offerToken
          fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fragment.purchase(subscription, offerToken)
          }
        }

        PremiumSubAction.INSTANCE -> {
          // This uses the activity's NavController rather than the fragment's, and it opens an
          // error destination carrying the localized recovery error text.
          val navController = fragment.requireActivity().findNavController()
          navController.navigate(
            ShowError(
              fragment.localization.getStringByKey(StringKeys.premium_recovery_error)
            ),
            false
          )
        }
      }
    }
  }
}
