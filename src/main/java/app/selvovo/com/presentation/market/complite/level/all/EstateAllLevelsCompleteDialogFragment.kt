/*
 * Shows the all-levels-completed dialog and tracks that it was seen. Each onStart sends the
 * completion to EventTracker and, unless it matches the app-wide last logged analytics event, to
 * Firebase Analytics. It then makes the window transparent, full width and cancelable.
 * onViewCreated fills the texts by key, makes both buttons dismiss, and starts collectors on the
 * view model; any outcome from its events channel closes the dialog.
 */
package app.selvovo.com.presentation.market.complite.level.all

import analytics.AnalyticsEvent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.EstateAllLevelsCompleteDialogBinding
import base.BaseDialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import localization.StringKeys as StringKey
import service.ServiceAnalyticsFirebase
import timber.log.Timber
import tracking.Event
import tracking.EventTracker

class EstateAllLevelsCompleteDialogFragment :
    BaseDialogFragment<EstateAllLevelsCompleteDialogBinding>(R.layout.estate_all_levels_complete_dialog) {

    /**
     * Turns the inflated root view into the generated binding through its static bind method.
     */
    override val binder: (View) -> EstateAllLevelsCompleteDialogBinding = EstateAllLevelsCompleteDialogBinding::bind

    private val viewModel by viewModels<EstateAllLevelsCompleteViewModel>()

    /**
     * onStart runs again whenever the dialog returns to the foreground, so the tracking below can
     * repeat.
     */
    override fun onStart() {
        super.onStart()
        EventTracker.track(Event.AllLevelsCompleted)
        val event = AnalyticsEvent.Estate.AllLevelsCompleted
        // Skip logging when the same event was the last one logged
        if (event != ServiceAnalyticsFirebase.lastEvent) {
            // Stored before logging, so a later start skips Firebase until some other event has
            // replaced lastEvent.
            ServiceAnalyticsFirebase.lastEvent = event
            // A Timber tag applies only to the next log call, so it must stay directly before
            // Timber.d.
            Timber.tag("ServiceAnalyticsFirebase")
            Timber.d(event.toString())
            // bundleOf takes key-value pairs, so the event params are spread into it as varargs.
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }
        dialog?.apply {
            // Without a transparent background, the default dialog window background would show
            // around the layout.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full screen width, with the height fitting the content.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setCancelable(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnClose.setOnClickListener {
                dismiss()
            }
            // The buy button only closes the dialog, the same as the close button.
            btnBuy.setOnClickListener {
                dismiss()
            }
            tvTitle.text = strings[StringKey.congratulations]
            tvSubtitle.text = strings[StringKey.level_all_completed_title]
            tvDescription.text = strings[StringKey.level_all_completed_desc]
            btnBuy.text = strings[StringKey.level_all_completed_btn]
        }
        initState()
        initEvents()
    }

    private fun initState() {
        with(binding) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect { }
            }
        }
    }

    private fun initEvents() {
        // receiveAsFlow hands each sent outcome to one collector once, so a dismissal is not
        // replayed.
        val events = viewModel.events.receiveAsFlow()
        // Collection pauses below STARTED; an outcome sent meanwhile waits in the channel until
        // the view restarts.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            events.collect {
                dismiss()
            }
        }
    }

}
