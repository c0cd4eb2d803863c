package app.selvovo.com.presentation.dordevo.map.locked

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.DordeVoLockBinding
import ui.InAppMessageDialog
import events.TrackerEvent
import kotlinx.coroutines.launch
import app.dordevo.LockedContinentViewModel
import metrics.MetricsEvent
import metrics.MetricsLogger
import app.analytics2.AnalyticsReporter
import reporting.ReportEvent
import localization.StringKeys
import tracking.AnalyticsTracker

@AndroidEntryPoint
class LockedContinentDialogFragment : InAppMessageDialog<DordeVoLockBinding>(R.layout.ie_locked_continent_dialog) {
    override val bindingFactory: (View) -> DordeVoLockBinding = DordeVoLockBinding::bind
    /**
     * The view model is owned by the parent fragment, so this dialog shares its state with that
     * screen. requireParentFragment() throws if the dialog is not shown from inside a fragment.
     */
    val viewModel by viewModels<LockedContinentViewModel>({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible again, so these three events can fire
        // more than once for one dialog.
        AnalyticsTracker.logEvent(TrackerEvent.LOCKED_CONTINENT_SHOWN)
        MetricsLogger.log(MetricsEvent.LOCKED_CONTINENT_SHOWN)
        AnalyticsReporter.report(ReportEvent.InvestContinentOpenPaid)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.openButton.setOnClickListener {
            // The click does not dismiss the dialog; dismissal waits for the ShowGoogleResult
            // event below.
            viewModel.showGoogleResult()
        }
        binding.titleText.text = localization.getString(StringKeys.ie_locked_continent_title)
        binding.descriptionText.text = localization.getString(StringKeys.ie_locked_continent_text)
        binding.openText.text = localization.getString(StringKeys.ie_locked_continent_open)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.publicState.collect {
                // This only ever disables the button; no state re-enables it here.
                if (it == LockedContinentViewModel.State.Disabled) binding.openButton.isEnabled = false
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                if (it == LockedContinentViewModel.Event.ShowGoogleResult) dismiss()
            }
        }
    }
}
