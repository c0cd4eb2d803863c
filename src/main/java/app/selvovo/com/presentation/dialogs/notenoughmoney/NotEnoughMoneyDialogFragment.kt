package app.selvovo.com.presentation.dialogs.notenoughmoney

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import ads.DefaultRewardAdManager
import ads.RewardedAdController
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import app.analytics2.NotEnoughMoney
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import binding.NotEnoughMoneyDialogBinding
import ui.binding.StateViewBinding
import app.clicks.DailyBonusAction
import app.clicks.DailyChallengesAction
import app.clicks.LobbyAction
import app.clicks.MarketAction
import app.clicks.VideoRewardAction
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import events.LoggedEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import logging.EventLogger
import notenoughmoney.NotEnoughMoneyViewModel
import screens.DialogType
import timber.log.Timber
import tracking.ScreenTracker
import tracking.ScreenViewEvent
import ui.LocalizedDialogFragment

/**
 * Offers ways to earn coins (video, daily bonus, challenges, shop) when the balance is too low.
 */
@AndroidEntryPoint
class NotEnoughMoneyDialogFragment : LocalizedDialogFragment(
    R.layout.not_enough_money_dialog
) {

    private var _binding: ViewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding: NotEnoughMoneyDialogBinding
        get() = _binding!! as NotEnoughMoneyDialogBinding

    private val viewModel: NotEnoughMoneyViewModel by viewModels()

    @Inject
    lateinit var rewardedAdController: RewardedAdController

    private val bindingInflater: (View) -> ViewBinding =
        NotEnoughMoneyDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Firebase.crashlytics.log("Open dialog " + this::class.simpleName)
        // The binding is bound to the view the superclass inflates; a null view throws here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = bindingInflater(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged once per view creation, while the analytics in onStart run on every start.
        EventLogger.log(LoggedEvent.NOT_ENOUGH_MONEY)

        // The lambda is evaluated when the controller needs an activity, so it throws if the
        // fragment is detached by then.
        rewardedAdController.activityProvider = { requireActivity() }
        // Paired with unobserve in onDestroyView using the same dialog type and owner.
        rewardedAdController.observe(DialogType.NOT_ENOUGH_MONEY, this) { viewModel.onRewarded() }

        with(binding) {

            message.clipToOutline = true

            title.text = localization.getStringByKey(StringKeys.not_enough_money_title)
            subtitle.text =
                localization.getStringByKey(StringKeys.not_enough_money_short_description)
            closeButton.setOnClickListener { findNavController().popBackStack() }
            // The 0 is the count passed into the video title in bindItem.
            bindItem(itemVideo, VideoRewardAction(0))
            bindItem(itemDailyReward, DailyBonusAction(0))
            bindItem(itemChallenges, DailyChallengesAction(0))
            bindItem(itemShop, MarketAction(false))
        }

        val adState = viewModel.adState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adState.collect { state ->
                    when (state) {
                        DefaultRewardAdManager.RewardAdState.AD_SHOWING_ERROR -> {
                            findNavController().navigate(R.id.noConnectionDialog)
                        }

                        DefaultRewardAdManager.RewardAdState.AD_REWARDED -> dismiss()

                        else -> {}
                    }
                }
            }
        }

        val dialogEvents = viewModel.dialogEvents
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dialogEvents.collect { event ->
                    when (event) {
                        NotEnoughMoneyViewModel.DialogEvent.DISMISS -> dismissAllowingStateLoss()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Hides badge, check, title and subtitle, so each item shows only its icon and secondary text;
     * a tap forwards the action to the view model.
     */
    private fun bindItem(binding: StateViewBinding, action: LobbyAction) {
        with(binding) {
            tvBadge.isVisible = false
            ivCheck.isVisible = false
            tvTitle.isVisible = false
            llSubTitle.isVisible = false
            container.setOnClickListener { viewModel.onItemClick(action) }
        }
        binding.firstAction.backgroundTintList = ColorStateList.valueOf(
            binding.firstAction.context.getColor(
                action.colorRes
            )
        )
        binding.firstAction.setImageResource(action.iconRes)
        // The video item title takes a count argument
        val text =
            if (action is VideoRewardAction) {
                localization.getStringByKey(action.titleKey, 0)
            } else {
                localization.getStringByKey(action.titleKey)
            }
        binding.secondaryText.text = text
    }

    override fun onStart() {
        // Window background and full-screen size are set before super.onStart.
        dialog?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor("#CC566694")
                )
            )
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        super.onStart()

        // requireDialog would throw without a dialog; the window is asserted non-null.
        if (dialog != null) {
            val insetsController = WindowCompat.getInsetsController(
                requireDialog().window!!,
                requireDialog().window!!.decorView
            )
            // The host must be MainActivity; any other host throws here.
            if ((requireActivity() as MainActivity).isLoading) {
                Timber.tag("SYSTEMNAVIGATIONDialog").d(javaClass.toString())
                // While loading, system bars are hidden and only reappear briefly on a swipe.
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                insetsController.show(WindowInsetsCompat.Type.navigationBars())
            }
        }
        // Runs on every start, so coming back to the dialog logs again.
        AnalyticsTracker.logEvent(NotEnoughMoney.NOT_ENOUGH_MONEY)
        ScreenTracker.trackScreen(ScreenViewEvent.NotEnoughMoney)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed so the binding does not outlive it.
        _binding = null

        rewardedAdController.unobserve(
            DialogType.NOT_ENOUGH_MONEY,
            this
        )
    }
}
