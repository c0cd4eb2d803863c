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
import events.EventTracker
import events.PushPermissionAuctionEvent
import events.PushPermissionChallengesEvent
import events.PushPermissionDailyBonusEvent
import events.PushPermissionInvestEmpireEvent
import events.PushPermissionStartEvent
import events.PushPermissionTradeEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import notificationpermission.NotificationSource
import notificationpermission.PermissionAction
import notificationpermission.PermissionEvent
import notification.PermissionViewModel
import permissions.NotificationPermissionHelper
import screenlog.ScreenLogger
import screennames.ScreenName
import screennames.ScreenNameTracker
import screens.PushPermissionAuctionScreen
import screens.PushPermissionChallengesScreen
import screens.PushPermissionDailyBonusScreen
import screens.PushPermissionInvestEmpireScreen
import screens.PushPermissionStartScreen
import screens.PushPermissionTradeScreen

/**
 * Full-screen dialog asking for notification permission. Its analytics depend on the
 * NotificationSource held in the view model state.
 */
@AndroidEntryPoint
class NotificationPermissionFragment : InAppMessageDialog<NotificationPermissionFragmentBinding>(
    R.layout.notification_permission_fragment) {

    override val bindingInflater: (View) -> NotificationPermissionFragmentBinding = NotificationPermissionFragmentBinding::bind

    private val viewModel by viewModels<PermissionViewModel>()

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields in onAttach, so the helper is ready here, before super.onCreate. The
        // grant callback runs later, when reading the lazy view model is valid.
        notificationPermissionHelper.init(this@NotificationPermissionFragment) {
            viewModel.handle(PermissionAction.ActOnNotificationGranted)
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
        // screen name all fire again each time the dialog returns. Adding a NotificationSource
        // needs its own branch here to be tracked.
        when (viewModel.uiState.value.source) {
            NotificationSource.Start -> {
                ScreenLogger.logScreen(PushPermissionStartScreen)
                EventTracker.track(PushPermissionStartEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionStart)
            }
            NotificationSource.Trade -> {
                ScreenLogger.logScreen(PushPermissionTradeScreen)
                EventTracker.track(PushPermissionTradeEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionTrade)
            }
            NotificationSource.Auction -> {
                ScreenLogger.logScreen(PushPermissionAuctionScreen)
                EventTracker.track(PushPermissionAuctionEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionAuction)
            }
            NotificationSource.DordeVo -> {
                ScreenLogger.logScreen(PushPermissionInvestEmpireScreen)
                EventTracker.track(PushPermissionInvestEmpireEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionDordeVo)
            }
            NotificationSource.DailyBonus -> {
                ScreenLogger.logScreen(PushPermissionDailyBonusScreen)
                EventTracker.track(PushPermissionDailyBonusEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionDailyBonus)
            }
            NotificationSource.Challenges -> {
                ScreenLogger.logScreen(PushPermissionChallengesScreen)
                EventTracker.track(PushPermissionChallengesEvent)
                ScreenNameTracker.track(ScreenName.PushPermissionChallenges)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is sent to the view model as ActOnBack instead of closing the dialog directly. The
        // callback is bound to the view lifecycle, so it is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.handle(PermissionAction.ActOnBack)
        }
        binding.tvTitle.text = localization.getStringByKey(StringKeys.request_notification_title)
        binding.tvDescription.text = localization.getStringByKey(StringKeys.request_notification_hint)
        binding.bYes.text = localization.getStringByKey(StringKeys.request_notification_yes)
        binding.bNo.text = localization.getStringByKey(StringKeys.request_notification_no)
        // Underlined, anti-aliased text.
        binding.bNo.paintFlags = (Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)

        // Yes and No only report to the view model. Any closing happens through the ActionFinished
        // event.
        binding.bYes.setOnClickListener { viewModel.handle(PermissionAction.ActOnYes) }
        binding.bNo.setOnClickListener { viewModel.handle(PermissionAction.ActOnNo) }

        val uiState = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                }
            }
        }
        val uiEvent = viewModel.uiEvent
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEvent.collect {
                    when (it) {
                        PermissionEvent.ActionFinished -> {
                            // The dialog is a navigation destination, so it closes with navigateUp
                            // rather than dismiss.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }
}
