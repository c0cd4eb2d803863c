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
import app.analytics2.ReportedEvent
import app.selvovo.com.R
import app.comeback.RewardViewModel
import app.ui.dialogs.CertificateAdPlacement
import ads.reward.RewardFacade
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.PortraitFragment
import ui.binding.ComebackBonusBinding

/**
 * Comeback bonus screen with a plain collect button and a doubled collect tied to a rewarded ad.
 */
@AndroidEntryPoint
class ComebackBonusFragment :
    PortraitFragment<ComebackBonusBinding>(R.layout.comeback_bonus_fragment) {

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    override val reporter: (View) -> ComebackBonusBinding = ComebackBonusBinding::bind

    private val viewModel: RewardViewModel by viewModels()

    /**
     * Stops pending ad work whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        rewardedAdLoader.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the observe call in onViewCreated, so each view instance registers exactly
        // once.
        rewardedAdLoader.unobserve(CertificateAdPlacement.ComebackBonus, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is swallowed on this screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }

        AnalyticsReporter.reportEvent(ReportedEvent.ComebackReward)

        AnalyticsTracker.trackScreen(RatingEvent.ComebackReward)

        with(binding!! as ComebackBonusBinding) {

            val titleView = titleTextView
            val buttonReward = rewardButton
            val buttonRewardX2 = rewardX2Button

            titleView.text=localizationManager.getStringByKey(StringKeys.comeback_start_bonus_title)
            buttonReward.text=localizationManager.getStringByKey(StringKeys.comeback_start_bonus_collect)
            buttonRewardX2.text=localizationManager.getStringByKey(
                StringKeys.comeback_start_bonus_collect_x2
            )
            buttonRewardX2.setOnClickListener {
                viewModel.onCollectX2Click()
            }

            buttonReward.setOnClickListener {
                viewModel.onCollectClick()
            }

            // Both buttons stay disabled while the view model is loading, so a second collect
            // cannot start mid-request.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect { state ->
                    buttonReward.isEnabled = !state.isLoading
                    buttonRewardX2.isEnabled = !state.isLoading
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Any event closes the screen; its payload is not read.
                viewModel.events.collect {
                    findNavController().popBackStack()
                }
            }

            // The reward callback only reaches the view model through this placement; it is
            // removed in onDestroyView.
            rewardedAdLoader.observe(CertificateAdPlacement.ComebackBonus, this@ComebackBonusFragment) {
                viewModel.onRewardEarned()
            }
        }
    }
}
