/*
 * Shows a frameless reward dialog that announces the referrer bonus, with the bonus amount taken
 * from the reward view model's state. Three separate tracking calls run together in onStart. The
 * buttons only dismiss the dialog. The body text is filled from a coroutine in the view lifecycle
 * scope, so it updates on each new state and stops when the view is destroyed.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.referrer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.ReferralNewGotRewardEvent
import app.ui.extensions.createRubikBoldTypeface
import kotlinx.coroutines.launch
import localization.StringKeys
import app.reward.referrer.RewardReferrerViewModel
import app.game.proto.Analytics as EventReporter
import app.analytics2.RewardReferrerScreen
import app.analytics2.AnalyticsReporter as ScreenTracker
import ui.InAppMessageDialog
import app.selvovo.com.databinding.RewardReferrerDialogBinding as ReferrerDialogState

@AndroidEntryPoint
class RewardReferrerDialogFragment : Hilt_RewardReferrerDialogFragment() {

    override val bindingInflater: (View) -> ReferrerDialogState = ReferrerDialogState::bind

    private val viewModel: RewardReferrerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the window style draws no frame around the content, unlike the other
        // dialogs, which use STYLE_NORMAL with a full-screen style.
        setStyle(STYLE_NO_FRAME, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        ScreenTracker.track(RewardReferrerScreen)
        AnalyticsTracker.trackScreen(RatingEvent.ReferralNewGotReward)
        // All three calls sit in onStart, so each fires again whenever the dialog returns to the
        // started state, for example after the app comes back from the background.
        EventReporter.report(ReferralNewGotRewardEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.setupViews()
    }

    private fun ReferrerDialogState.setupViews() {
        title.text = localization.getStringByKey(StringKeys.promocode_bonus_received_title)
        button.text = localization.getStringByKey(StringKeys.promocode_bonus_received_button)

        closeButton.setOnClickListener {
            dismiss()
        }
        button.setOnClickListener {
            dismiss()
        }

        // The color and typeface are computed once here so the collector below does not rebuild
        // them for every state.
        val color = requireContext().getColor(R.color.active)
        val typeface = createRubikBoldTypeface()
        val state = viewModel.state

        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { rewardState ->
                body.text = rewardState.bonus.toString()
                body.setTextColor(color)
                body.typeface = typeface
            }
        }
    }
}
