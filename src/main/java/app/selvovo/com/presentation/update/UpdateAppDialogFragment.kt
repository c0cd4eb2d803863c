/*
 * Shows the check-for-updates prompt as a dialog in the WindowDialog style, reports it to
 * analytics, wires the close button and back press to dismiss and fills its texts from
 * localization keys. Once the view exists it starts four coroutines in the view lifecycle scope:
 * one hands update events to an UpdateStateCollector, one enables the update button from uiState,
 * and two run UpdateLifecycleLauncher over uiState and dismissEvents. Being tied to
 * viewLifecycleOwner, all four stop when the dialog's view is destroyed.
 */
package app.selvovo.com.presentation.update

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent.MenuCheckUpdates as MenuCheckUpdatesScreenEvent
import app.analytics2.MenuCheckUpdates
import app.analytics2.AnalyticsReporter
import app.game.proto.Analytics as EventLogger
import localization.StringKeys
import analytics.events.MenuCheckUpdatesEvent
import appupdate.UpdateDialogClickListener
import appupdate.UpdateLifecycleLauncher
import appupdate.UpdateStateCollector
import appupdate.UpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.InAppMessageDialog
import ui.binding.UpdateAppDialogFragmentBinding
import updates.UpdateAppManager

@AndroidEntryPoint
class UpdateAppDialogFragment : Hilt_UpdateAppDialogFragment() {

    @Inject
    lateinit var updateManager: UpdateAppManager

    override val bindingInflater: (View) -> UpdateAppDialogFragmentBinding = UpdateAppDialogFragmentBinding::bind

    val viewModel: UpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, which happens after
        // onCreate, so it must be set here or earlier to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog becomes visible again, while the log in onViewCreated fires
        // once per created view. MenuCheckUpdatesScreenEvent is an alias for
        // RatingEvent.MenuCheckUpdates.
        AnalyticsTracker.trackScreen(MenuCheckUpdatesScreenEvent)
        AnalyticsReporter.report(MenuCheckUpdates.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.log(MenuCheckUpdatesEvent)
        // Registered against viewLifecycleOwner, so the callback is removed with the view and back
        // press only dismisses the dialog while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            dismiss()
        }
        binding.run {
            btnClose.setOnClickListener { dismiss() }
            // The listener gets this fragment and selector 1, and the collector below gets
            // selector 0.
            updateButton.setOnClickListener(UpdateDialogClickListener(this@UpdateAppDialogFragment, 1))
            tvText.setText(localization.getStringByKey(StringKeys.update_title))
            updateButton.setText(localization.getStringByKey(StringKeys.trading_begin))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateEvents.collect(UpdateStateCollector(this@UpdateAppDialogFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The button simply mirrors hasUpdate on every emission, so it stays disabled while no
            // update is reported.
            viewModel.uiState.collect { state ->
                binding.updateButton.isEnabled = state.hasUpdate
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            UpdateLifecycleLauncher(this@UpdateAppDialogFragment, viewModel.uiState, this@UpdateAppDialogFragment, 1).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Same launcher as above, but it runs over dismissEvents with selector 2.
            UpdateLifecycleLauncher(this@UpdateAppDialogFragment, viewModel.dismissEvents, this@UpdateAppDialogFragment, 2).run()
        }
    }
}
