/*
 * Collects a flow of state values and writes them into one of three screens, picking the screen by
 * actionId. With 0, first is the invite dialog binding and second its fragment. With 1, first is
 * the auction detail fragment and second its bets binding. Any other value expects a
 * reward-referrer fragment and its dialog state. Each branch casts the emitted value to that
 * screen's state type and renders amounts as highlighted spans inside localized text, and a wrong
 * pairing fails with ClassCastException when a value arrives.
 */
package app.config2

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import app.auction.AuctionState
import app.selvovo.com.databinding.InvitedDialogBinding
import ui.binding.ReferrerDialogState
import app.selvovo.com.databinding.ViewAuctionBetsBinding
import app.selvovo.com.presentation.home.lobby.dialogs.invite.InvitedDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.referrer.RewardReferrerDialogFragment
import app.deeplink.CurrencyFormatter
import app.reward.referrer.BonusState
import app.ui.click.AuctionParticipationDetailFragment
import app.ui.extensions.applyTypefaceSpans
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

// What first and second hold depends on actionId.
class UiUpdater(
    private val first: Any,
    private val second: Any,
    private val amountTypeface: Typeface?,
    private val amountColor: Int,
    private val actionId: Int
) : FlowCollector<Any> {
    /**
     * Shortcut for the auction screen: it fixes actionId to 1 and puts the fragment first and the
     * binding second, the reverse of the invite branch's order.
     */
    constructor(
        fragment: AuctionParticipationDetailFragment,
        amountTypeface: Typeface?,
        amountColor: Int,
        binding: ViewAuctionBetsBinding
    ) : this(
        first = fragment,
        second = binding,
        amountTypeface = amountTypeface,
        amountColor = amountColor,
        actionId = 1
    )

    override suspend fun emit(value: Any) {
        when (actionId) {
            0 -> {
                val invitedDialogFragment = second as InvitedDialogFragment
                val state = value as InviteState
                val binding = first as InvitedDialogBinding
                val referCode = state.code
                // A null code leaves the text view empty.
                binding.tvReferredCode.setText(referCode)
                // Drawable depends on the promo code type
                val imageRes = if (state.type == 0) 2131165943 else 2131165944
                binding.ivImage.setImageResource(imageRes)
                // With the initial bonus of 5000 this yields "+$5000", which the localized
                // description embeds and the spans below locate.
                val formattedAmount = "+$" + state.bonus

                val bonus = invitedDialogFragment.localization.getString(
                    StringKeys.promocode_desc,
                    formattedAmount
                )
                val builder = SpannableStringBuilder(bonus)
                val bonusIndex = bonus.indexOf(formattedAmount)
                // TypefaceSpan with a Typeface argument exists only from API 28, so older devices
                // get the color highlight alone. For example, in "Get +$5000 now" the index is 4
                // and both spans cover 4 to 10; exclusive bounds keep text inserted at either edge
                // out of the span.
                if (Build.VERSION.SDK_INT >= 28) {
                    builder.setSpan(
                        TypefaceSpan(amountTypeface),
                        bonusIndex,
                        bonusIndex + formattedAmount.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                builder.setSpan(
                    ForegroundColorSpan(amountColor),
                    bonusIndex,
                    bonusIndex + formattedAmount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDescription.setText(builder)

                // Share and copy appear only once a code exists; 0 and 8 are View.VISIBLE and
                // View.GONE.
                val isVisible = referCode != null
                val shareButton = binding.btnShare
                val visibility = if (isVisible) 0 else 8
                shareButton.setVisibility(visibility)
                binding.btnCopy.setVisibility(visibility)
                binding.pbLoading.setVisibility(if (state.loading) 0 else 8)
                // With no code an empty string is substituted; the share button is hidden then,
                // but the code container still gets its copy listener.
                val shareText = invitedDialogFragment.localization.getString(
                    StringKeys.share_ref_text,
                    referCode ?: ""
                )
                // Listeners are rebuilt on every emission so they carry the latest share text: the
                // code container copies it and the share button sends it.
                binding.llCode.setOnClickListener(
                    DialogClickListener(invitedDialogFragment, shareText, 0)
                )
                shareButton.setOnClickListener(
                    DialogClickListener(invitedDialogFragment, shareText, 1)
                )
            }

            1 -> {
                val participationDetailFragment = first as AuctionParticipationDetailFragment
                val binding = second as ViewAuctionBetsBinding
                val detail = (value as AuctionState).detail
                // A state without detail leaves every view unchanged.
                if (detail != null) {
                    val stats = detail.stats
                    val formattedNumber = stats.participants.toString()
                    val betsText = participationDetailFragment.localization.getString(
                        StringKeys.auction_detail_participants,
                        formattedNumber
                    )
                    val secondText = SpannableStringBuilder(betsText)
                    // Highlights the participant count inside the sentence; this path requires a
                    // non-null amountTypeface.
                    secondText.applyTypefaceSpans(formattedNumber, amountTypeface!!, amountColor)

                    val buttonLayout = binding.btnPlaceBet
                    binding.tertiaryText.setText(secondText)

                    val formattedBets = stats.bets.toString()
                    val betsText2 = participationDetailFragment.localization.getString(
                        StringKeys.auction_detail_bets,
                        formattedBets
                    )
                    val secondText2 = SpannableStringBuilder(betsText2)
                    secondText2.applyTypefaceSpans(formattedBets, amountTypeface!!, amountColor)
                    binding.primaryText.setText(secondText2)

                    val hold = stats.hold
                    // Hold decides which control shows: 0.0 shows the bet button and hides the
                    // hold label, 12.5 hides the button and shows the label, and a negative hold
                    // hides both.
                    val visibility = if (hold == 0.0) 0 else 8
                    buttonLayout.setVisibility(visibility)
                    val secondaryText = binding.tvHasHold
                    secondaryText.setVisibility(if (hold > 0.0) 0 else 8)
                    // The enabled state follows canBet even while the button is hidden.
                    buttonLayout.setEnabled(value.canBet)
                }
            }

            else -> {
                // The compact currency text is shown on its own and is also located inside the
                // localized sentence for highlighting.
                val awardAmount = CurrencyFormatter.formatCompactCurrency((value as BonusState).bonus, "$")
                val bonusText = (first as RewardReferrerDialogFragment).localization.getString(
                    StringKeys.promocode_bonus_received_text,
                    awardAmount
                )
                val binding = second as ReferrerDialogState
                binding.amount.setText(awardAmount)

                val builder = SpannableStringBuilder(bonusText)
                val amountIndex = bonusText.indexOf(awardAmount)
                if (Build.VERSION.SDK_INT >= 28) {
                    builder.setSpan(
                        TypefaceSpan(amountTypeface),
                        amountIndex,
                        amountIndex + awardAmount.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                builder.setSpan(
                    ForegroundColorSpan(amountColor),
                    amountIndex,
                    amountIndex + awardAmount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.description.setText(builder)
            }
        }
    }
}
