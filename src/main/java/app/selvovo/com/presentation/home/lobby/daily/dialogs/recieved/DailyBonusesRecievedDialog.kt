/*
 * Shows the received daily bonus dialog, filling the bonus name and a highlighted description from
 * the view model state. Confirm, close and a cancel from outside all send collect. The X2 button
 * sends doubleUp. Two reward listeners share the DailyBonusReceived placement: one, keyed by
 * backPressListener, forwards a true reward result as a share action, and one, keyed by the
 * dialog, dismisses it on any result. A Show event on the reward bus permanently disables X2 for
 * this view. A notification permission request runs on every start, ad work is cancelled on pause,
 * and both listeners are removed when the view is destroyed.
 */
package app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import app.ui.dialogs.AdPlacement
import ads.reward.RewardFacade
import ads.reward.RewardEvent
import ads.reward.RewardEventBus
import kotlinx.coroutines.flow.map
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.DailyBonusesRecievedDialogBinding
import app.ui.extensions.setTextIfChanged
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import localization.StringKeys
import app.deeplink.NotificationPermissionHelper
import app.ui.dailybonus.BonusAction
import app.ui.dailybonus.DailyBonusViewModel

@AndroidEntryPoint
class DailyBonusesRecievedDialog :
    Hilt_DailyBonusesRecievedDialog() {

    /**
     * Fragment-scoped view model whose publicState feeds both the button state and the bonus
     * texts.
     */
    val viewModel: DailyBonusViewModel by viewModels()

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    // Registered with the rewarded ad loader while the view exists
    private val backPressListener: (Boolean) -> Unit = { rewarded ->
        if (rewarded) {
            // A false result does nothing, so only a completed reward leads to sharing.
            viewModel.onAction(BonusAction.share)
        }
    }

    override val bindingInflater: (View) -> DailyBonusesRecievedDialogBinding =
        DailyBonusesRecievedDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the DialogFragment builds its dialog, or the WindowDialog
        // style would not apply.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel counts as collecting, the same action as the confirm and close buttons.
        viewModel.onAction(BonusAction.collect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda doubles as the registration key that onDestroyView uses, and the callback
        // turns a null result into false before forwarding it.
        rewardedAdLoader.addRewardListener(AdPlacement.DailyBonusReceived, backPressListener) { backPressListener(it == true) }
        // Tied to viewLifecycleOwner, so the callback is dropped together with the view rather
        // than outliving it.
        this@DailyBonusesRecievedDialog.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            dismiss()
        }
        with(binding) {
            btnConfirm.text = localization.getString(StringKeys.take)
            tvTitle.text = localization.getString(StringKeys.daily_reward_double)
            tvCongratulations.text = localization.getString(StringKeys.congratulations)

            btnBonusX2.setOnClickListener {
                viewModel.onAction(BonusAction.doubleUp)
            }
            btnConfirm.setOnClickListener {
                // Collect is sent before dismiss so that the action is issued while the view model
                // is still reachable.
                viewModel.onAction(BonusAction.collect)
                dismiss()
            }
            btnClose.setOnClickListener {
                viewModel.onAction(BonusAction.collect)
                dismiss()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only confirm is gated on loading; X2 and close stay usable while loading.
                viewModel.publicState.map { it.loading }.onEach { isLoading ->
                    binding.btnConfirm.isEnabled = !isLoading
                }.launchIn(this)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null state is skipped, which leaves the previously shown name and description
                // in place.
                viewModel.publicState.onEach { bonus ->
                    bonus?.let { bonus ->
                        with(binding) {
                            tvBonus.text = bonus.name
                            showDescription(R.color.secondary1, bonus.highlightedText ?: "")
                        }
                    }
                }.launchIn(this)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nothing in this class re-enables X2, so after the first Show event it stays off
                // until the view is recreated.
                RewardEventBus.eventStream.map { it == RewardEvent.Show }.onEach { showAd ->
                    if (showAd) {
                        binding.btnBonusX2.isEnabled = false
                        binding.btnBonusX2.isClickable = false
                    }
                }.launchIn(this)
            }
        }
        // Keyed by the dialog itself, separate from the backPressListener registration; any
        // result, rewarded or not, closes the dialog.
        rewardedAdLoader.addRewardListener(AdPlacement.DailyBonusReceived, this@DailyBonusesRecievedDialog) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not only the first time, so returning to the dialog reaches the
        // helper again.
        notificationPermissionHelper.requestPermission(this, RequestSource.DailyBonus)
    }

    override fun onPause() {
        super.onPause()
        rewardedAdLoader.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdLoader.removeRewardListener(AdPlacement.DailyBonusReceived, backPressListener)
        rewardedAdLoader.removeRewardListener(AdPlacement.DailyBonusReceived, this@DailyBonusesRecievedDialog)
    }

    fun showDescription(color: Int, textToHighlight: String) {

        // The highlight text is passed as a format argument, so it appears inside the localized
        // sentence at the position the string defines.
        val str = localization.getString(StringKeys.daily_bonus_description, textToHighlight)
        val spannableString = SpannableString(str)
        // The span runs from the first occurrence of the highlight to the end of the string, not
        // just over the highlight. For example, with "You got 50 coins today" and highlight "50
        // coins", the whole of "50 coins today" is colored.
        spannableString.setSpan(
            ForegroundColorSpan(requireContext().getColor(color)),
            spannableString.indexOf(textToHighlight),
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // This uses the same range as the color span, so the bold text and the colored text always
        // match.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableString.indexOf(textToHighlight),
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvDescription.setTextIfChanged(spannableString)
    }
}
