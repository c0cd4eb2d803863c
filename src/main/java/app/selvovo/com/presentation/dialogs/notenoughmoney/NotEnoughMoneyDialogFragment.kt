/*
 * Shows a full-screen dialog that offers four ways to get money when the user runs short: a
 * rewarded video, the daily bonus, challenges and the shop. Tapping an item sends that item's
 * LobbyAction to the view model. A reward listener on the ad controller, registered in
 * onViewCreated and removed in onDestroyView, forwards a granted reward to the view model. Two
 * flows are collected only while the view is STARTED: ad results from the reward event bus and
 * one-off effects from the view model. onStart styles the window, sets the system bars and logs
 * the screen view.
 */
package app.selvovo.com.presentation.dialogs.notenoughmoney

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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
import ads.reward.RewardEvent
import ads.reward.RewardEventBus
import ads.reward.RewardFacade as RewardedAdController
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
import analytics.events.NotEnoughMoneyEvent as LoggedEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import app.game.proto.Analytics as EventLogger
import notenoughmoney.EffectCollector
import notenoughmoney.ItemClicked
import notenoughmoney.NotEnoughMoneyViewModel
import notenoughmoney.SortOption
import notenoughmoney.ToggleOption
import app.ui.dialogs.AdPlacement as DialogType
import timber.log.Timber
import app.analytics.AnalyticsTracker as ScreenTracker
import app.analytics.RatingEvent as ScreenViewEvent
import ui.LocalizedDialogFragment

@AndroidEntryPoint
class NotEnoughMoneyDialogFragment : Hilt_NotEnoughMoneyDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws on the !!.
     */
    private var _binding: ViewBinding? = null

    private val binding: NotEnoughMoneyDialogBinding
        get() = _binding!! as NotEnoughMoneyDialogBinding

    private val viewModel: NotEnoughMoneyViewModel by viewModels()

    @Inject
    lateinit var rewardedAdController: RewardedAdController

    /**
     * Does not inflate anything; it binds to the view that the superclass's onCreateView has
     * already built.
     */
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
        // The superclass must return a view here, otherwise the !! throws before the binding is
        // made.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = bindingInflater(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventLogger.log(LoggedEvent.NOT_ENOUGH_MONEY)

        // The lambda is run only when the controller needs an activity, so it gets the current one
        // rather than one captured now.
        rewardedAdController.activityProvider = { requireActivity() }
        // The listener is keyed by this placement and this fragment, and onDestroyView removes it
        // with the same pair; a granted reward sends claimRemuneration to the view model.
        rewardedAdController.addRewardListener(DialogType.NOT_ENOUGH_MONEY, this) { viewModel.onAction(ToggleOption.claimRemuneration) }

        with(binding) {

            // Clips the children to the view's outline, so content does not draw past its
            // background shape.
            message.clipToOutline = true

            title.text = localization.getStringByKey(StringKeys.not_enough_money_title)
            subtitle.text =
                localization.getStringByKey(StringKeys.not_enough_money_short_description)
            closeButton.setOnClickListener { findNavController().popBackStack() }
            bindItem(itemVideo, VideoRewardAction(0))
            bindItem(itemDailyReward, DailyBonusAction(0))
            bindItem(itemChallenges, DailyChallengesAction(0))
            bindItem(itemShop, MarketAction(false))
        }

        // Failed opens the no-connection dialog and Rewarded closes this one; any other ad event
        // is ignored.
        val adState = RewardEventBus.eventStream
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection on stop and starts it again on start, so no
            // navigation runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adState.collect { state ->
                    when (state) {
                        RewardEvent.Failed -> {
                            findNavController().navigate(R.id.noConnectionDialog)
                        }

                        RewardEvent.Rewarded -> dismiss()

                        else -> {}
                    }
                }
            }
        }

        val dialogEvents = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dialogEvents.collect { event ->
                    when (event) {
                        // The allowing-state-loss variant does not throw if the fragment's state
                        // has already been saved; every other effect goes to EffectCollector.
                        SortOption.dismiss -> dismissAllowingStateLoss()
                        else -> EffectCollector<Any?>(this@NotEnoughMoneyDialogFragment, 1).emit(event)
                    }
                }
            }
        }
    }

    /**
     * Hides the primary, first, tertiary and third views, so each row shows only its tinted icon
     * and its title.
     */
    private fun bindItem(binding: StateViewBinding, action: LobbyAction) {
        with(binding) {
            primaryText.isVisible = false
            firstAction.isVisible = false
            tertiaryText.isVisible = false
            thirdAction.isVisible = false
            // The whole row is the tap target, and every row sends ItemClicked wrapping its own
            // action.
            rootView.setOnClickListener { viewModel.onAction(ItemClicked(action)) }
        }
        binding.secondAction.backgroundTintList = ColorStateList.valueOf(
            binding.secondAction.context.getColor(
                action.colorRes
            )
        )
        (binding.secondAction as ImageView).setImageResource(action.iconRes)
        // The video item title takes a count argument
        val text =
            if (action is VideoRewardAction) {
                // The video title string takes a count, which is filled here with 0.
                localization.getStringByKey(action.titleKey, 0)
            } else {
                localization.getStringByKey(action.titleKey)
            }
        (binding.secondaryText as TextView).text = text
    }

    override fun onStart() {
        // The window is styled before super.onStart shows the dialog; the MATCH_PARENT layout
        // makes it cover the whole screen.
        dialog?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor("#CC566694")
                )
            )
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        super.onStart()

        if (dialog != null) {
            val insetsController = WindowCompat.getInsetsController(
                requireDialog().window!!,
                requireDialog().window!!.decorView
            )
            // While the activity reports isLoading, the system bars are hidden and come back only
            // briefly on a swipe; otherwise just the navigation bars are shown.
            if ((requireActivity() as MainActivity).isLoading) {
                Timber.tag("SYSTEMNAVIGATIONDialog").d(javaClass.toString())
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                insetsController.show(WindowInsetsCompat.Type.navigationBars())
            }
        }
        // These run on every onStart, so the screen is logged again each time the dialog returns
        // to the foreground.
        AnalyticsTracker.logEvent(NotEnoughMoney.INSTANCE)
        ScreenTracker.trackScreen(ScreenViewEvent.NotEnoughMoney)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // This matches the registration in onViewCreated, so a recreated view never adds a second
        // listener.
        rewardedAdController.removeRewardListener(
            DialogType.NOT_ENOUGH_MONEY,
            this
        )
    }
}
