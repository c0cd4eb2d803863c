package app.selvovo.com.presentation.auth.signup.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import analytics.RegistrationRewardOpenedEvent
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.RegistrationTakeRewardDialogBinding
import events.RegistrationRewardScreenEvent
import localization.StringKeys
import logging.ScreenLogger
import app.analytics2.AnalyticsReporter
import reporting.ScreenName
import app.pricing.RewardViewModel
import ui.InAppMessageDialog

@AndroidEntryPoint
class RegistrationTakeRewardDialogFragment :
    InAppMessageDialog<RegistrationTakeRewardDialogBinding>(R.layout.registration_take_reward_dialog) {

    override val bindingInflater = RegistrationTakeRewardDialogBinding::bind

    private val viewModel by viewModels<RewardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, so the style has to be set
        // here, before the dialog exists.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    /**
     * Reported on every start, not once per view like the screen log below.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track(RegistrationRewardOpenedEvent)
        AnalyticsReporter.report(ScreenName.RegistrationReward)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenLogger.logScreen(RegistrationRewardScreenEvent)
        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }
            pickupButton.apply {
                setOnClickListener {
                    viewModel.onPickupClick()
                }
                text = localization.getStringByKey(StringKeys.pickup)
            }
            titleView.text = localization.getStringByKey(StringKeys.reward_registration_title)

        }
        // Pickup is enabled only while the ad state reports ready.
        viewModel.adState.viewLifecycleRepeat { state ->
            binding.pickupButton.isEnabled = state.isReady
        }
        // Any dialog event closes the dialog.
        viewModel.dialogEvents.viewLifecycleRepeat {
            dismiss()
        }
    }
}
