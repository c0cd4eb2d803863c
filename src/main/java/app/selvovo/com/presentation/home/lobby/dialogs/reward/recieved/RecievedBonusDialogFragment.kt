package app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.analytics2.AnalyticsReporter
import app.analytics2.Reward300Recieved
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import ui.InAppMessageDialog
import app.bonus.RecievedBonusDialogFragmentArgs as BonusDialogFragmentArgs
import app.bonus.BonusViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.RecievedBonusDialogBinding
import analytics.events.RewardReceivedGameEvent
import app.game.proto.Analytics.log as logGameEvent
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class RecievedBonusDialogFragment: InAppMessageDialog<RecievedBonusDialogBinding>(R.layout.recieved_bonus_dialog) {

    /**
     * Navigation arguments for this dialog, not a view model; moneyType and bonus are read from
     * here.
     */
    private val bonusViewModel by navArgs<BonusDialogFragmentArgs>()
    /**
     * Scoped to the activity, so this instance is shared with anything else in the activity that
     * uses BonusViewModel.
     */
    private val bonusViewModelViewModel: BonusViewModel by viewModels(ownerProducer = this::requireActivity)

    override val bindingFactory = RecievedBonusDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the events repeat each time the dialog becomes visible again.
        AnalyticsReporter.reportEvent(Reward300Recieved.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.Reward300Recieved)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logGameEvent(RewardReceivedGameEvent.REWARD_RECEIVED)
        val outfit = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.rubik_bold), Typeface.NORMAL)
        // Coins shows the bare amount in orange; Money adds a "+$" prefix in green, e.g. bonus 300
        // gives "+$300".
        val (bonusText, bonusColor) = when(bonusViewModel.moneyType) {
            MoneyType.Coins -> Pair(bonusViewModel.bonus.toString(), R.color.orange)
            MoneyType.Money -> Pair("+\$${bonusViewModel.bonus}", R.color.green)
        }

        binding.tvMoney.text = bonusText
        binding.tvMoneyCoins.text = bonusText
        // Both views get the text, but only the one matching moneyType is shown.
        binding.tvMoney.isVisible = bonusViewModel.moneyType == MoneyType.Money
        binding.llCoins.isVisible = bonusViewModel.moneyType == MoneyType.Coins

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnReceive.setOnClickListener { bonusViewModelViewModel.onWantReceiveBonus() }

        binding.textBonus.text = localization.getStringByKey(StringKeys.reward_video_title)
        binding.btnReceive.text = localization.getStringByKey(StringKeys.reward_video_recieve)

        val stringKey = when(bonusViewModel.moneyType) {
            MoneyType.Coins -> StringKeys.reward_video_received_coins
            MoneyType.Money -> StringKeys.reward_video_received
        }
        // The translated template must contain bonusText verbatim; the spans cover its first
        // occurrence, e.g. "+$300" at index 10 spans 10 to 15.
        val localizedString = localization.getStringByKey(stringKey, bonusText)
        val spanText = SpannableStringBuilder(localizedString)
        val spanStartIndex = localizedString.indexOf(bonusText)
        // A TypefaceSpan built from a Typeface needs API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val classicProduct = TypefaceSpan(outfit)
            spanText.setSpan(classicProduct, spanStartIndex, spanStartIndex + bonusText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The colour applies on every API level; only the bold face is gated.
        spanText.setSpan(ForegroundColorSpan(requireContext().getColor(bonusColor)), spanStartIndex, spanStartIndex + bonusText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textBonus2.text = spanText
        // Any emission closes the dialog; collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            bonusViewModelViewModel.eventFlow.collect {
                dismiss()
            }
        }
    }
}
