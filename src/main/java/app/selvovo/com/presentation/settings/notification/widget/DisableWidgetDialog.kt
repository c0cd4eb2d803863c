/*
 * Shows a confirmation dialog for turning off widget notifications. It fills four text views from
 * localization and wires three views to one click listener type, told apart by index. It then
 * collects two view model streams while the view exists. The analytics event is sent only on a
 * fresh creation. Both collectors run in the view lifecycle scope, so they end when the view is
 * destroyed and start again with a new view.
 */
package app.selvovo.com.presentation.settings.notification.widget

import app.analytics.RatingEvent as AnalyticsEvent
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.DisableWidgetNotificationDialogBinding as DisableWidgetDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import kotlinx.coroutines.launch
import pf.DisableWidgetClickListener
import pf.DisableWidgetActionCollector
import pf.DisableWidgetViewModel

@AndroidEntryPoint
class DisableWidgetDialog : Hilt_DisableWidgetDialog() {

    override val bindingFactory = DisableWidgetDialogBinding::bind

    val viewModel: DisableWidgetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog window is built, because a style applied after the
        // Dialog exists has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
        // A null bundle means first creation; after rotation or restore it is non-null, so the
        // event is not tracked twice.
        if (savedInstanceState == null) {
            AnalyticsTracker.track(AnalyticsEvent.UnsubscribeWidget)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if called outside the window where the view and its binding exist.
        with(binding!! as DisableWidgetDialogBinding) {
            title.text = localization.getString(StringKeys.wn_disable_title)
            description.text = localization.getString(StringKeys.wn_disable_text)
            cancel.text = localization.getString(StringKeys.wn_disable_cancel)
            disable.text = localization.getString(StringKeys.wn_disable_confirm)

            // The index selects the action of the shared listener
            loose1.setOnClickListener(DisableWidgetClickListener(this@DisableWidgetDialog, 0))
            cancel.setOnClickListener(DisableWidgetClickListener(this@DisableWidgetDialog, 1))
            disable.setOnClickListener(DisableWidgetClickListener(this@DisableWidgetDialog, 2))
        }

        val eventsFlow = viewModel.eventFlow
        // Each flow gets its own coroutine because collect suspends, so one coroutine would not
        // reach the second collection while the first is still running.
        viewLifecycleOwner.lifecycleScope.launch {
            eventsFlow.collect(DisableWidgetActionCollector(this@DisableWidgetDialog, 0))
        }
        val flow = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect(DisableWidgetActionCollector(this@DisableWidgetDialog, 1))
        }
    }
}
