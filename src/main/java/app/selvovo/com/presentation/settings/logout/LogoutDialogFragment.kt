package app.selvovo.com.presentation.settings.logout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.R
import ui.InAppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogGuestSignInBinding
import app.game.proto.Analytics as EventTracker
import events.LogoutDialogEvent
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics2.AnalyticsReporter as ScreenLogger
import app.analytics.RatingEvent as ScreenName
import app.analytics.AnalyticsTracker as ScreenNameTracker
import app.analytics2.RegistrationLogout.INSTANCE as LogoutDialogScreen

/**
 * Logout confirmation dialog. The Yes button only asks the view model to log out; the dialog
 * closes when the view model emits an event.
 */
@AndroidEntryPoint
class LogoutDialogFragment : Hilt_LogoutDialogFragment() {

    private val viewModel by viewModels<LogoutViewModel>()

    override val bindingInflater: (View) -> DialogGuestSignInBinding = DialogGuestSignInBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so both trackers fire each time the dialog becomes visible again,
        // unlike logScreen, which runs once per created view.
        EventTracker.track(LogoutDialogEvent)
        ScreenNameTracker.track(ScreenName.RegistrationLogout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenLogger.reportScreen(LogoutDialogScreen)
        // Back press and outside touches do not close the dialog, so it closes only through
        // bClose, bNo or a view model event.
        isCancelable = false
        binding.tvTitle.text = localization.getStringByKey(StringKeys.logout_title)
        binding.bYes.text = localization.getStringByKey(StringKeys.yes)
        binding.bNo.text = localization.getStringByKey(StringKeys.no)

        binding.bClose.setOnClickListener {
            dismiss()
        }
        binding.bNo.setOnClickListener {
            dismiss()
        }
        binding.bYes.setOnClickListener {
            viewModel.logout()
        }
        val uiState = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // buttons always show the latest state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { r ->
                    when (r.isLoading) {
                        // While loading, Yes and No are dimmed to 0.3 alpha and ignore clicks, so
                        // logout cannot be requested twice. bClose is left active.
                        true -> {
                            binding.bYes.alpha = 0.3f
                            binding.bYes.isClickable = false
                            binding.bNo.alpha = 0.3f
                            binding.bNo.isClickable = false
                        }
                        else -> {
                            binding.bYes.alpha = 1f
                            binding.bYes.isClickable = true
                            binding.bNo.alpha = 1f
                            binding.bNo.isClickable = true
                        }
                    }
                }
            }
        }
        val uiEvent = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every event closes the dialog and its content is not inspected, so a new event
                // type would also dismiss.
                uiEvent.collect {
                    dismiss()
                }
            }
        }
    }
}
