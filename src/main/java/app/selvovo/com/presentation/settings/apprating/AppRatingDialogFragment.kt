/*
 * Shows a rating dialog that cannot be cancelled, with texts from localized keys and three buttons
 * that pass clicks to RatingDialogClickListener with the values 0 to 2. After the view is created,
 * two coroutines tied to the view lifecycle feed the view model's state and its one-shot events
 * into FragmentFlowCollector. Screen analytics are sent on each start and once for each created
 * view.
 */
package app.selvovo.com.presentation.settings.apprating

import app.analytics2.AnalyticsReporter
import app.analytics2.MenuAppRating
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.AppRatingDialogFragmentBinding
import collectors.FragmentFlowCollector
import dagger.hilt.android.AndroidEntryPoint
import ui.InAppMessageDialog
import app.game.proto.Analytics
import analytics.events.MenuAppRatingEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import ef.RatingDialogBinder
import ef.RatingDialogClickListener
import ef.RatingViewModel
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class AppRatingDialogFragment : Hilt_AppRatingDialogFragment() {

    val viewModel: RatingViewModel by viewModels()
    override val bindingFactory = RatingDialogBinder.BINDER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate because setStyle only takes effect before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
        // Back presses and taps outside the dialog do not close it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackScreen(RatingEvent.MenuAppRating)
        AnalyticsReporter.reportEvent(MenuAppRating.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(MenuAppRatingEvent)

        initUI(binding)

        val ratingBinding = binding
        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch(
            block = FragmentFlowCollector(this, state, null, ratingBinding, 3)
        )

        // receiveAsFlow gives each channel element to only one collector, so an event received
        // here is not replayed when the view is recreated.
        val events = viewModel.events.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch(
            block = FragmentFlowCollector(this, events, null, this, 2)
        )
    }

    private fun initUI(binding: AppRatingDialogFragmentBinding) = with(binding) {
        btnRate.text = localization.getStringByKey(StringKeys.app_rating_estimate)
        tvTitle.text = localization.getStringByKey(StringKeys.app_rating_title)
        btnSkip.text = localization.getStringByKey(StringKeys.app_rating_not_now)
        tvDescription.text = localization.getStringByKey(StringKeys.app_rating_desc)

        btnClose.setOnClickListener(
            RatingDialogClickListener(
                this@AppRatingDialogFragment,
                0
            )
        )
        btnRate.setOnClickListener(
            RatingDialogClickListener(
                this@AppRatingDialogFragment,
                1
            )
        )
        btnSkip.setOnClickListener(
            RatingDialogClickListener(
                this@AppRatingDialogFragment,
                2
            )
        )
    }
}
