/*
 * Shows the prize of a roulette spin in a non-cancelable dialog and offers to take it, spin again
 * or close. Once the view exists it sets the localized texts and click handlers. It then collects
 * publicState from the activity-scoped RouletteSpinViewModel for the life of the view and redraws
 * through render on each state. render picks the visible buttons from the loading, canTake and
 * canReSpin flags. It builds the reward line, colouring the amount inside the localized text and,
 * on API 28 and above, setting its font.
 */
package ads

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import ui.binding.RewardDialogBinding
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.deeplink.CurrencyFormatter
import kotlinx.coroutines.launch
import localization.StringKeys
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel

class RouletteWinDialog : Hilt_RouletteWinDialog() {
    var customTypeface: Typeface? = null

    override val bindingInflater: (View) -> RewardDialogBinding = RewardDialogBinding::bind
    /**
     * The view model is the roulette's, which the activity owns.
     */
    @JvmField val viewModel = viewModels<RouletteSpinViewModel>(ownerProducer = { requireActivity() })

    /**
     * This returns bindingInflater, so both properties expose RewardDialogBinding::bind.
     */
    override val bindingFactory: (View) -> RewardDialogBinding get() = bindingInflater

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and outside touches don't close the dialog. Closing is left to the buttons
        // and to code that dismisses it.
        setCancelable(false)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AnalyticsTracker.trackScreen(RatingEvent.PushYourLuckReceived)
        // This must be set before the collector below starts, because render dereferences
        // customTypeface with !! on API 28 and above.
        customTypeface = Typeface.create(FontLoader.getFont(requireContext(), R.font.rubik_bold), Typeface.NORMAL)
        binding.tvCongratulations.text = localization.getString(StringKeys.roulette_congratulations)
        binding.btnConfirm.text = localization.getString(StringKeys.roulette_take)
        binding.tvRespin.text = localization.getString(StringKeys.roulette_respin)
        binding.btnRespin.setOnClickListener(PushYourLuckClickListener(this, 0))
        binding.btnConfirm.setOnClickListener(PushYourLuckClickListener(this, 1))
        binding.btnClose.setOnClickListener(PushYourLuckClickListener(this, 2))
        logging.LogHolder.logger.g()
        val state = viewModel.value.publicState
        // The collector is launched on the view's lifecycle scope, so collection stops when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { render(this@RouletteWinDialog, it) }
        }
    }

    companion object {
        @JvmStatic
        fun render(dialog: RouletteWinDialog, state: RouletteSpinViewModel.State) {
            val binding = dialog.binding
            binding.vMoney.isVisible = state.rewardedType == MoneyType.Money
            binding.vCoins.isVisible = state.rewardedType == MoneyType.Coins
            // Both amount texts are set whichever type won. vMoney and vCoins decide which one is
            // seen.
            val amount = state.reward.toDouble()
            binding.tvAmount.text = ("+" + CurrencyFormatter.formatCompactCurrency(amount, "$"))
            binding.tvCoinsAmount.text = CurrencyFormatter.formatCompactCurrency(amount, "")
            // While loading, only loadingView shows. Otherwise canTake shows just btnConfirm.
            // Without canTake, btnClose shows, plus btnRespin when canReSpin is set.
            binding.btnConfirm.isVisible = (!state.loading) && state.canTake
            binding.btnRespin.isVisible = (!state.loading) && state.canReSpin && (!state.canTake)
            binding.loadingView.isVisible = state.loading
            binding.btnClose.isVisible = (!state.loading) && (!state.canTake)
            // Money gets "+" with "$" in green. Coins get "+" with no symbol in orange.
            val (amountStr, colorRes) = when (state.rewardedType) {
                MoneyType.Money -> {
                    val str = "+" + CurrencyFormatter.formatCompactCurrency(amount, "$")
                    str to R.color.green }
                MoneyType.Coins -> {
                    val str = "+" + CurrencyFormatter.formatCompactCurrency(amount, "")
                    str to R.color.orange }
            }
            val text = dialog.localization.getFormattedStringByKey(StringKeys.roulette_reward, amountStr)
            val spannable = SpannableStringBuilder(text)
            // The localized template must contain amountStr verbatim for indexOf to place the
            // spans.
            val start = text.indexOf(amountStr)
            // TypefaceSpan(Typeface) needs API 28. Below that, only the colour span is applied.
            if (Build.VERSION.SDK_INT >= 28) {
                spannable.setSpan(TypefaceSpan(dialog.customTypeface!!), start, start + amountStr.length, 33)
            }
            spannable.setSpan(ForegroundColorSpan(dialog.requireContext().getColor(colorRes)), start, start + amountStr.length, 33)
            binding.tvReward.text = spannable
        }
    }
}
