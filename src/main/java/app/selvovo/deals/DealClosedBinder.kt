/*
 * Renders a closed deal's result into the rating dialog's views each time a new DealClosedUiState
 * is emitted. It sets the points badge, the profit line, the result image, the hint and the action
 * button, all from the signs of points and profit together with the rollback, partner-offer and
 * loading flags. Every view property is set on each emission, so a later state fully replaces what
 * an earlier one showed. It may also record an analytics screen event and store it on the
 * fragment.
 */
package app.selvovo.deals

import app.analytics2.ScreenViewBase as ScreenNameEvent
import app.analytics2.TournamentTradingDealCleanOfferEvent
import app.analytics2.TradingDealCleanOffer as TradingDealCleanOfferEvent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import ui.binding.RatingBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.extensions.applyTypefaceSpans
import app.ui.extensions.setTextColorRes
import app.deeplink.CurrencyFormatter
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import app.analytics2.AnalyticsReporter.Companion.track

public class DealClosedBinder(
  private val binding: RatingBinding,
  private val fragment: DealClosedDialogFragment,
  private val lossColor: Int,
  private val profitColor: Int,
  private val typeface: Typeface?
) : FlowCollector<DealClosedUiState> {
  override public suspend fun emit(value: DealClosedUiState): Unit {
    val backButton = binding.backButton
    val hintText = binding.hintText
    val pointValueText = binding.pointValueText
    val ratingImage = binding.ratingImage
    // Listeners are re-created on every emission so that they capture the latest state; the number
    // passed in picks which action DealActionClickListener performs.
    backButton.setOnClickListener(DealActionClickListener(value,fragment,0))
    binding.closeButton.setOnClickListener(DealActionClickListener(value,fragment,1))
    val rollbackButton = binding.rollbackButton
    rollbackButton.setOnClickListener(DealActionClickListener(value,fragment,2))
    val points = value.userPoints
    val isLoading = value.mayBeAdviceReferral
    val canRollback = value.canClose
    val showPartnerOffer = value.showPartnerInactiveDialog
    val profit = value.profit
    // Sign checks for the badge use this integer value, so a points value that converts to 0 hides
    // the whole rating layout.
    val i = points.toInt()
    val ratingLayout = binding.ratingLayout
    ratingLayout.visibility = if(i == 0)View.GONE else View.VISIBLE
    ratingLayout.setBackgroundResource(if(i < 0)R.drawable.bg_points_red else R.drawable.bg_customization_points)
    pointValueText.setTextColorRes(if(i < 0)R.color.negative else R.color.orange)
    val part1 = if(i < 0) "-" else "+"
    // For example, -5 shows as "- 5" and 3 shows as "+ 3".
    pointValueText.text = part1 +  " " + abs(i)
    // -1, 0 or 1 depending on the sign of the profit
    val compareToResult = if(profit < 0.0) -1 else if(profit == 0.0) 0 else 1
    // Order matters: a loss with rollback available wins first, then a positive profit with the
    // partner offer, then any non-negative profit, and a loss without rollback falls through to
    // the last label.
    val text = if(compareToResult < 0 && canRollback)
    fragment.localization.get(StringKeys.deals_closed_rollback)
    else if(profit > 0.0 && showPartnerOffer)
    fragment.localization.get(StringKeys.demo_partner_btn)
    else if(profit >= 0.0)fragment.localization.get(StringKeys.deals_closed_get)
    else fragment.localization.get(StringKeys.next)
    rollbackButton.text = text
    // The hint shows for a loss that can be rolled back, or for a positive profit with the partner
    // offer; in every other case it is hidden.
    hintText.visibility = if(compareToResult >= 0 || !canRollback)if(profit > 0.0 && showPartnerOffer)View.VISIBLE
    else View.GONE else View.VISIBLE
    // The event fires only when one of the two offers is actually on screen. It can fire again on
    // any later emission that still matches.
    if(compareToResult < 0 && canRollback && !isLoading || profit > 0.0 && showPartnerOffer){
      val screenNameEvent: ScreenNameEvent = if(fragment.closedDealState.isTournament)TournamentTradingDealCleanOfferEvent.INSTANCE
      else TradingDealCleanOfferEvent.INSTANCE
      fragment.dealType = screenNameEvent
      track(screenNameEvent)
    }
    // For example, a loss with rollback available while loading gives INVISIBLE, which keeps the
    // button's layout space. A loss with rollback available and not loading gives VISIBLE.
    rollbackButton.visibility = if(compareToResult >= 0 || !canRollback || isLoading)
    if(profit > 0.0 && showPartnerOffer)View.VISIBLE
    else if(isLoading)View.INVISIBLE
    else View.GONE else View.VISIBLE
    // When neither offer applies the hint becomes empty, which matches the hidden hint view set
    // above.
    val part1OfHintText = if(compareToResult < 0 && canRollback)
    if(!value.finishedPartnerInactive)fragment.localization.get(StringKeys.deals_closed_first_rollback_hint)
    else fragment.localization.get(StringKeys.deals_closed_rollback_hint)
    else if(profit > 0.0 && showPartnerOffer)fragment.localization.get(StringKeys.demo_partner_desc)
    else ""
    hintText.text = part1OfHintText
    val loadingView = binding.loadingView
    loadingView.visibility = if(isLoading)View.VISIBLE
    else View.GONE
    // Both branches set the padding because the same view is reused across emissions. The partner
    // layout keeps the existing bottom padding.
    if(showPartnerOffer){
      val paddingTop = fragment.getResources().getDimensionPixelOffset(R.dimen._54sdp)
      ratingImage.setPadding(fragment.getResources().getDimensionPixelOffset(R.dimen._32sdp)
      ,paddingTop
      ,fragment.getResources().getDimensionPixelOffset(R.dimen._32sdp)
      ,ratingImage.getPaddingBottom())
    }
    else ratingImage.setPadding(0,0,0,0)
    val intValue = if(compareToResult < 0)
    R.drawable.ic_crypto_close_result_loss
    else R.drawable.ic_crypto_close_result_win
    // If decoding the drawable runs out of memory, the error is reported and the previous image
    // stays in place.
    try{
      ratingImage.setImageResource(intValue)
    }
    catch(oom: OutOfMemoryError){
      FirebaseCrashlytics.getInstance().recordException(oom)
    }
    val currencySymbol = "\$"
    val part1OfRatingProfitValue = if(profit < 0.0)"-" else "+"
    // The sign is prepended by hand and the amount is formatted without its sign, so -12.5 becomes
    // "-" followed by the formatted 12.5. A profit of zero gets "+".
    val formattedProfit = if(profit < 0.0)part1OfRatingProfitValue.plus(CurrencyFormatter.formatCompactCurrency(abs(profit), currencySymbol))
    else part1OfRatingProfitValue.plus(CurrencyFormatter.formatCompactCurrency(profit, currencySymbol))
    val ratingProfitColor = if(compareToResult < 0)lossColor else profitColor
    val clickCountVal = formattedProfit
    val spannableString = SpannableStringBuilder(clickCountVal)
    // The typeface is asserted non-null here, so a null typeface throws once this line is reached.
    spannableString.applyTypefaceSpans(clickCountVal,typeface!!,ratingProfitColor)
    binding.bodyText.text = spannableString
  }
}
