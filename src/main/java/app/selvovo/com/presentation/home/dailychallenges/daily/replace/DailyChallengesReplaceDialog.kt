package app.selvovo.com.presentation.home.dailychallenges.daily.replace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.chart3.DailyChallengesReplaceDialogArgs
import app.chart3.TradeViewModel
import app.selvovo.com.R
import app.ui.dialogs.DialogIds
import ads.reward.RewardFacade
import ads.reward.RewardListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import timer.ChallengeCountDownTimer
import ui.InAppMessageDialog
import ui.binding.DailyChallengesReplaceDialogBinding

@AndroidEntryPoint
class DailyChallengesReplaceDialog :
    InAppMessageDialog<DailyChallengesReplaceDialogBinding>(R.layout.daily_challenges_replace_dialog) {

    private val viewModel: TradeViewModel by viewModels()

    private val args: DailyChallengesReplaceDialogArgs by navArgs()

    /**
     * A single instance is kept so the same reference added in onViewCreated can be removed in
     * onDestroyView.
     */
    private val listener = object : RewardListener {}

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    private var countDownTimer: ChallengeCountDownTimer? = null

    override val bindingFactory: (View) -> DailyChallengesReplaceDialogBinding =
        DailyChallengesReplaceDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment applies the style when the dialog is built, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These calls pair with addListener and observe in onViewCreated, so a recreated view
        // registers once and unregisters once.
        rewardedAdLoader.removeListener(listener)
        rewardedAdLoader.unobserve(DialogIds.REPLACE, this)
    }

    override fun onPause() {
        super.onPause()

        rewardedAdLoader.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rewardedAdLoader.addListener(listener)

        binding.tvTitle.text = localization.getStringByKey(StringKeys.daily_challenges_replace_title)
        binding.tvReplaceDesc.text = localization.getStringByKey(StringKeys.daily_challenges_replace_desc)
        binding.tvTimerDesc.text = localization.getStringByKey(StringKeys.daily_challenges_replace_timer_desc)
        binding.tvActionWatchVideo.text = localization.getStringByKey(StringKeys.daily_challenges_replace_video)

        binding.containerContentClose.setOnClickListener { dismiss() }
        binding.ivCross.setOnClickListener { dismiss() }
        binding.cvWatchVideo.setOnClickListener {
            viewModel.onWatchVideoClicked()
        }

        val state = viewModel.state
        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and never write to views that are gone.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                binding.vAnimation.setAnimation(it.animationId)
                // Each emission overwrites the localized title set above with the state's message.
                binding.tvTitle.text = it.message
            }
        }

        val timeLeft = viewModel.timeLeft
        viewLifecycleOwner.lifecycleScope.launch {
            timeLeft.collect {
                binding.tvTimer.text = it
            }
        }

        val rewardEvents = rewardedAdLoader.rewardEvents
        viewLifecycleOwner.lifecycleScope.launch {
            rewardEvents.collect {
                viewModel.onRewardEvent(it)
            }
        }

        // Results are keyed by DialogIds.REPLACE, and the unobserve call in onDestroyView must
        // pass the same id and owner.
        rewardedAdLoader.observe(DialogIds.REPLACE, this) { result ->
            result.onSuccess {
                viewModel.onReplaceCompleted(it)
            }.onFailure {
                viewModel.onReplaceFailed(it)
            }
        }
    }
}
