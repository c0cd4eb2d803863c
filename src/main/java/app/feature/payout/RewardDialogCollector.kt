/*
 * Applies one of four kinds of flow values to the video reward dialog's views: load state,
 * countdown seconds, reward events or a purchase item. caseIndex is fixed at construction and
 * picks which kind is expected. Each value is cast to the type its case expects, so the collector
 * must be paired with a flow that emits that type, or emit throws ClassCastException. The
 * fragment's _binding is force-unwrapped on each emission, so emit must only run while it is set.
 */
package app.feature.payout

import ads.reward.RewardLoadState as LoadingState
import androidx.core.content.res.ResourcesCompat
import app.ui.dialogs.AdPlacement
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm.VideoRewardDialogFragment
import ui.binding.VideoRewardDialogBinding
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import app.ui.extensions.navigate as safeNavigate

class RewardDialogCollector(
    val fragment: VideoRewardDialogFragment,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as LoadingState
                val dataBinding = fragment._binding!! as VideoRewardDialogBinding
                // While loading, the spinner shows and the confirm button is hidden but keeps its
                // layout space.
                dataBinding.pbLoading.isVisible = state == LoadingState.Loading
                dataBinding.btnConfirm.isInvisible = state == LoadingState.Loading
            }

            1 -> {
                val seconds = value as Int
                val dataBinding = fragment._binding!! as VideoRewardDialogBinding
                // Formats the countdown as minutes:seconds, so 125 gives "02:05". Zero or negative
                // values fall back to the watch prompt.
                val textToSet = if (seconds > 0) {
                    "%02d:%02d".format(seconds / 60, seconds % 60)
                } else {
                    fragment.localization.getString(StringKeys.reward_video_watch)
                }
                dataBinding.btnConfirm.text = textToSet
                // The spinner shows only after the countdown has ended and while the ad controller
                // still reports Loading, so a running timer keeps it hidden.
                dataBinding.pbLoading.isVisible = seconds <= 0 &&
                    fragment.rewardedAdController.state.value == LoadingState.Loading
            }

            2 -> {
                when (val event = value as RewardEvent) {
                    // With no bonus pending, confirming starts the rewarded video ad instead of
                    // navigating.
                    NoBonusEvent -> {
                        fragment.rewardedAdController.showAd(AdPlacement.REWARDED_VIDEO)
                    }

                    is ReceivedBonus -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).safeNavigate(
                        OpenReceivedBonusDialog(
                            event.bonus,
                            event.moneyType,
                        ),
                        false,
                    )
                }
            }

            else -> {
                val item = value as PurchaseItem
                val moneyType = item.moneyType
                val amount = item.amount
                val isLoading = item.isLoading
                // A null money type maps to transparent, which makes the amount highlight
                // invisible.
                val color = fragment.requireContext().getColor(
                    when (moneyType) {
                        null -> android.R.color.transparent
                        MoneyType.Money -> R.color.green
                        MoneyType.Coins -> R.color.orange
                    },
                )
                val bold = Typeface.create(ResourcesCompat.getFont(fragment.requireContext(), R.font.rubik_medium), Typeface.NORMAL)

                val dataBinding = fragment._binding!! as VideoRewardDialogBinding
                dataBinding.apply {
                    progressBar.isVisible = isLoading
                    btnConfirm.isInvisible = isLoading
                    // Builds the amount string: Money gets a "+$" prefix (10 gives "+$10"), Coins
                    // is the bare number and null is empty.
                    val moneyAmount = when (moneyType) {
                        null -> ""
                        MoneyType.Money -> "+\$$amount"
                        MoneyType.Coins -> amount.toString()
                    }
                    // Both text views get the same string, and the visibility lines below pick the
                    // money label or the coins row; null hides both.
                    tvMoney.text = moneyAmount
                    tvCoins.text = moneyAmount
                    tvMoney.isVisible = moneyType == MoneyType.Money
                    llCoins.isVisible = moneyType == MoneyType.Coins
                    // The amount is passed as a format argument, and the key depends on the money
                    // type; null shares the Money text.
                    val description = fragment.localization.getString(
                        when (moneyType) {
                            null -> StringKeys.reward_video_text
                            MoneyType.Money -> StringKeys.reward_video_text
                            MoneyType.Coins -> StringKeys.reward_video_coins_text
                        },
                        moneyAmount,
                    )
                    val builder = SpannableStringBuilder(description)
                    // The spans cover the first occurrence of the amount in the formatted text:
                    // "+$10" found at index 8 gives the range 8 to 12.
                    val start = description.indexOf(moneyAmount)
                    // TypefaceSpan(Typeface) is only available from API 28
                    if (Build.VERSION.SDK_INT >= 28) {
                        builder.setSpan(TypefaceSpan(bold), start, moneyAmount.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // The colour span is applied on every API level, unlike the typeface span.
                    builder.setSpan(ForegroundColorSpan(color), start, moneyAmount.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvDescription.text = builder
                }
            }
        }
    }
}
