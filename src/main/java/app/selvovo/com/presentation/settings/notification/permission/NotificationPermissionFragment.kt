package app.selvovo.com.presentation.settings.notification.permission

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import ui.InAppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.NotificationPermissionFragmentBinding
import app.game.proto.Analytics as EventTracker
import events.PushPermissionAuctionEvent
import events.PushPermissionChallengesEvent
import events.PushPermissionDailyBonusEvent
import events.PushPermissionInvestEmpireEvent
import events.PushPermissionStartEvent
import events.PushPermissionTradeEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import localization.StringKeys
import notification.NotificationAction as PermissionAction
import notification.PermissionEvent
import notification.PermissionEmitter
import notification.PermissionViewModel
import app.deeplink.NotificationPermissionHelper
import app.analytics2.AnalyticsReporter as ScreenLogger
import app.analytics.RatingEvent as ScreenName
import app.analytics.AnalyticsTracker as ScreenNameTracker
import app.analytics2.NotificationPermissionAuction.INSTANCE as PushPermissionAuctionScreen
import app.analytics2.NotificationPermissionChallenges.INSTANCE as PushPermissionChallengesScreen
import app.analytics2.NotificationPermissionDailyBonus.INSTANCE as PushPermissionDailyBonusScreen
import app.analytics2.NotificationPermissionDordeVo.INSTANCE as PushPermissionInvestEmpireScreen
import app.analytics2.NotificationPermissionStart.INSTANCE as PushPermissionStartScreen
import app.analytics2.NotificationPermissionTrade.INSTANCE as PushPermissionTradeScreen

/**
 * Full-screen dialog asking for notification permission. Its analytics depend on the
 * RequestSource held in the view model state.
 */
@AndroidEntryPoint
class NotificationPermissionFragment : Hilt_NotificationPermissionFragment() {

    override val bindingInflater: (View) -> NotificationPermissionFragmentBinding = NotificationPermissionFragmentBinding::bind

    val viewModel by viewModels<PermissionViewModel>()

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields in onAttach, so the helper is ready here, before super.onCreate. The
        // grant callback runs later, when reading the lazy view model is valid.
        notificationPermissionHelper.init(this@NotificationPermissionFragment) {
            viewModel.onAction(PermissionAction.ALLOW)
        }
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what init set up, pairing the two calls across the fragment's whole lifetime.
        notificationPermissionHelper.disposeLauncher()
    }

    override fun onStart() {
        super.onStart()
        // The source is read from the current state on every start, so the screen log, event and
        // screen name all fire again each time the dialog returns. Adding a RequestSource
        // needs its own branch here to be tracked.
        when (viewModel.publicState.value.source) {
            RequestSource.TRADE_SCREEN -> {
                ScreenLogger.logScreen(PushPermissionStartScreen)
                EventTracker.track(PushPermissionStartEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionStart)
            }
            RequestSource.TP_SL -> {
                ScreenLogger.logScreen(PushPermissionTradeScreen)
                EventTracker.track(PushPermissionTradeEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionTrade)
            }
            RequestSource.LOT -> {
                ScreenLogger.logScreen(PushPermissionAuctionScreen)
                EventTracker.track(PushPermissionAuctionEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionAuction)
            }
            RequestSource.IE -> {
                ScreenLogger.logScreen(PushPermissionInvestEmpireScreen)
                EventTracker.track(PushPermissionInvestEmpireEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionDordeVo)
            }
            RequestSource.DAILY -> {
                ScreenLogger.logScreen(PushPermissionDailyBonusScreen)
                EventTracker.track(PushPermissionDailyBonusEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionDailyBonus)
            }
            RequestSource.CHALLENGE -> {
                ScreenLogger.logScreen(PushPermissionChallengesScreen)
                EventTracker.track(PushPermissionChallengesEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionChallenges)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is sent to the view model as DENY instead of closing the dialog directly. The
        // callback is bound to the view lifecycle, so it is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onAction(PermissionAction.DENY)
        }
        binding.tvTitle.text = localization.getStringByKey(StringKeys.request_notification_title)
        binding.tvHint.text = localization.getStringByKey(StringKeys.request_notification_hint)
        binding.btnOk.text = localization.getStringByKey(StringKeys.request_notification_yes)
        binding.tvSkip.text = localization.getStringByKey(StringKeys.request_notification_no)
        // Underlined, anti-aliased text.
        binding.tvSkip.paintFlags = (Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)

        // Yes and No only report to the view model. Any closing happens through the Close event.
        binding.btnOk.setOnClickListener { viewModel.onAction(PermissionAction.LATER) }
        binding.tvSkip.setOnClickListener { viewModel.onAction(PermissionAction.DENY) }

        val uiState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect(PermissionEmitter(this@NotificationPermissionFragment, 0))
            }
        }
        val uiEvent = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEvent.filterNotNull().collect {
                    when (it) {
                        PermissionEvent.Close -> {
                            // The dialog is a navigation destination, so it closes with navigateUp
                            // rather than dismiss.
                            findNavController().navigateUp()
                        }
                        // Yes asks the system for the permission (the decompiled event collector's branch).
                        PermissionEvent.RequestPermission -> PermissionEmitter(this@NotificationPermissionFragment, 1).emit(it)
                    }
                }
            }
        }
    }
}
