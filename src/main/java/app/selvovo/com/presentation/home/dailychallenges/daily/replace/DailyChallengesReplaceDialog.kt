/*
 * Dialog for replacing a daily challenge, either with coins or by watching a rewarded video, which
 * calls the view model's replace with false or true. The view model's state flow swaps the coins
 * button for a progress indicator while a replace is loading. Any emission of its replaced flow
 * closes the dialog. Reward listeners are added to the ad facade in onViewCreated and removed in
 * onDestroyView, so each set belongs to one view lifetime.
 */
package app.selvovo.com.presentation.home.dailychallenges.daily.replace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.chart3.DailyChallengesReplaceDialogArgs
import app.selvovo.com.R
import app.ui.dialogs.AdPlacement
import ads.reward.RewardFacade
import ads.reward.RewardListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import android.os.CountDownTimer as ChallengeCountDownTimer
import ui.binding.DailyChallengesReplaceDialogBinding

@AndroidEntryPoint
class DailyChallengesReplaceDialog : Hilt_DailyChallengesReplaceDialog() {

    private val viewModel: DailyChallengesReplaceDialogViewModel by viewModels()

    private val args: DailyChallengesReplaceDialogArgs by navArgs()

    /**
     * This empty listener is added in onViewCreated and removed in onDestroyView, so removal works
     * only because the same instance is kept in this field.
     */
    private val listener = RewardListener {}

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    private var countDownTimer: ChallengeCountDownTimer? = null

    override val bindingFactory: (View) -> DailyChallengesReplaceDialogBinding =
        DailyChallengesReplaceDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set here because a dialog fragment applies it only when it builds its
        // dialog, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        rewardedAdLoader.removeRewardListener(listener)
        // Removing the listeners with the view means those added by an old view do not outlive it
        // when the view is recreated.
        rewardedAdLoader.removeRewardListener(AdPlacement.REPLACE_CHALLENGE, this)
    }

    override fun onPause() {
        super.onPause()

        rewardedAdLoader.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rewardedAdLoader.addRewardListener(listener)

        binding.tvTitle.text = localization.getStringByKey(StringKeys.daily_challenges_replace_title)
        binding.tvDescription.text = localization.getStringByKey(StringKeys.daily_challenges_replace_desc)
        binding.tvTimerDescirtion.text = localization.getStringByKey(StringKeys.daily_challenges_replace_timer_desc)
        binding.tvWatchVideo.text = localization.getStringByKey(StringKeys.daily_challenges_replace_video)

        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnCoins.setOnClickListener { viewModel.replace(false) }
        binding.btnWatchVideo.setOnClickListener {
            // The callback's result is a nullable flag. Only an explicit true starts the free
            // replace, so false or null leave the challenge as it is.
            rewardedAdLoader.showAd(AdPlacement.REPLACE_CHALLENGE, emptyMap()) { if (it == true) viewModel.replace(true) }
        }

        val state = viewModel.state
        // Collecting in the view lifecycle scope stops when the view is destroyed, so the binding
        // is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                // While a replace runs, its progress shows instead of the coins button.
                binding.frProgress.isVisible = it.loading
                binding.btnCoins.isVisible = !it.loading
            }
        }

        val replaced = viewModel.replaced
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored, and every emission closes the dialog.
            replaced.collect {
                dismiss()
            }
        }

        // Results are keyed by the replace placement, and the removal in onDestroyView must
        // pass the same placement and owner. A video watched to its reward replaces for free.
        rewardedAdLoader.addRewardListener(AdPlacement.REPLACE_CHALLENGE, this) { reward ->
            if (reward == true) viewModel.replace(true)
        }
    }
}
