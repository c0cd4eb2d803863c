/*
 * Dialog that lets a newly registered user claim a registration reward. It applies the
 * WindowDialog style, reports analytics on each start and once per created view, and sends the
 * confirm tap to the view model. Two coroutines tied to the view lifecycle pass the view model's
 * public state and its event flow to RewardStartLambda, which drives the rest of the dialog.
 */
package app.selvovo.com.presentation.auth.signup.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import app.analytics2.RegistrationReward as RegistrationRewardOpenedEvent
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.RegistrationTakeRewardDialogBinding
import analytics.events.RegistrationRewardScreenEvent
import localization.StringKeys
import app.game.proto.Analytics as ScreenLogger
import app.analytics2.AnalyticsReporter
import app.analytics.AnalyticsTracker as ScreenTracker
import app.analytics.RatingEvent as ScreenName
import app.pricing.RewardStartLambda
import app.pricing.RewardViewModel
import ui.InAppMessageDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegistrationTakeRewardDialogFragment : Hilt_RegistrationTakeRewardDialogFragment() {

    override val bindingInflater = RegistrationTakeRewardDialogBinding::bind

    private val viewModel by viewModels<RewardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is built, or it has no
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // Both trackers fire on every start, so reopening the dialog or returning to it reports
        // the screen again.
        AnalyticsTracker.track(RegistrationRewardOpenedEvent.INSTANCE)
        ScreenTracker.trackScreen(ScreenName.RegistrationReward)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenLogger.log(RegistrationRewardScreenEvent)
        with(binding) {
            btnClose.setOnClickListener {
                dismiss()
            }
            btnConfirm.apply {
                setOnClickListener {
                    // Nothing is returned here; the outcome of the claim arrives later on the view
                    // model's event flow, which is collected below.
                    viewModel.claimReward()
                }
                text = localization.getStringByKey(StringKeys.pickup)
            }
            tvTitle.text = localization.getStringByKey(StringKeys.reward_registration_title)

        }
        // The reward's amounts show as the state comes.
        viewLifecycleOwner.lifecycleScope.launch { RewardStartLambda(this@RegistrationTakeRewardDialogFragment, viewModel.publicState, this@RegistrationTakeRewardDialogFragment, 0).invoke() }
        // The claim's answer closes the dialog, or opens the app rating when one is due.
        viewLifecycleOwner.lifecycleScope.launch { RewardStartLambda(this@RegistrationTakeRewardDialogFragment, viewModel.eventFlow as Flow<Any>, this@RegistrationTakeRewardDialogFragment, 1).invoke() }
    }
}
