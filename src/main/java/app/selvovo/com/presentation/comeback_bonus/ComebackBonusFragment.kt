/*
 * Shows the comeback bonus screen: it fills the title and two buttons with localized strings,
 * turns taps into view model events, and sends rewarded-ad results to the view model as
 * ActionType. State and events are collected in coroutines on the view lifecycle. The ad listener
 * added in onViewCreated is removed in onDestroyView.
 */
package app.selvovo.com.presentation.comeback_bonus

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.ComebackReward
import app.selvovo.com.R
import app.comeback.RewardViewModel
import app.comeback.ActionType
import app.comeback.ReBoughtEvents
import app.comeback.ComebackBonusBinder
import app.comeback.observeBonusLifecycle
import app.ui.dialogs.AdPlacement as CertificateAdPlacement
import ads.reward.RewardFacade
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.binding.ComebackBonusFragmentBinding

@AndroidEntryPoint
class ComebackBonusFragment :
    Hilt_ComebackBonusFragment() {

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    override val bindingInflater: ((View) -> ComebackBonusFragmentBinding)? = ComebackBonusBinder

    val viewModel: RewardViewModel by viewModels()

    /**
     * The ad loader is cancelled on every pause, not only when the view goes away.
     */
    override fun onPause() {
        super.onPause()
        rewardedAdLoader.cancel()
    }

    /**
     * Uses the same placement and fragment as addRewardListener in onViewCreated, so each view
     * creation is matched by one removal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdLoader.removeRewardListener(CertificateAdPlacement.ComebackBonus, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is swallowed on this screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }

        // Each view creation logs the screen to both analytics systems.
        AnalyticsReporter.reportEvent(ComebackReward.INSTANCE)

        AnalyticsTracker.trackScreen(RatingEvent.ComebackReward)

        with(binding) {

            val titleView = tvTitle
            val buttonReward = tvCollect
            val buttonRewardX2 = btnCollectX2

            titleView.text=localization.getStringByKey(StringKeys.comeback_start_bonus_title)
            buttonReward.text=localization.getStringByKey(StringKeys.comeback_start_bonus_collect)
            buttonRewardX2.text=localization.getStringByKey(
                StringKeys.comeback_start_bonus_collect_x2
            )
            // Taps only dispatch events; the view model decides what WatchAd and Collect do.
            buttonRewardX2.setOnClickListener {
                viewModel.dispatch(ReBoughtEvents.WatchAd)
            }

            buttonReward.setOnClickListener {
                viewModel.dispatch(ReBoughtEvents.Collect)
            }

            // Both buttons are hidden while the view model is loading, so a second collect
            // cannot start mid-request.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.publicState.observeBonusLifecycle(this@ComebackBonusFragment, 0)
            }

            // Separate coroutines keep state and one-off events independent, and both stop when
            // the view's lifecycle scope is cancelled.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.eventFlow.observeBonusLifecycle(this@ComebackBonusFragment, 1)
            }

            // Each ad callback value is wrapped in ActionType and dispatched the same way a tap
            // is.
            rewardedAdLoader.addRewardListener(CertificateAdPlacement.ComebackBonus, this@ComebackBonusFragment) {
                viewModel.dispatch(ActionType(it))
            }
        }
    }
}
