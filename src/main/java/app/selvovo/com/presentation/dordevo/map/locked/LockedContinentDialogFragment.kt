package app.selvovo.com.presentation.dordevo.map.locked

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.IeLockedContinentDialogBinding
import analytics.events.InvestContinentOpenPaidEvent
import kotlinx.coroutines.launch
import app.dordevo.LockedContinentBinder
import app.dordevo.LockedContinentClickListener
import app.dordevo.LockedContinentViewModel
import app.dordevo.observeViewState
import app.game.proto.Analytics as EventReporter
import app.analytics2.AnalyticsReporter
import app.analytics2.InvestContinentOpenPaid
import localization.StringKeys

@AndroidEntryPoint
class LockedContinentDialogFragment : Hilt_LockedContinentDialogFragment() {
    override val bindingFactory: (View) -> IeLockedContinentDialogBinding = LockedContinentBinder
    /** Built from the dialog's own arguments (continent and price); its click listeners read it as a Lazy. */
    @JvmField val viewModel = viewModels<LockedContinentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible again, so these three events can fire
        // more than once for one dialog.
        EventReporter.report(InvestContinentOpenPaidEvent.INSTANCE)
        AnalyticsReporter.report(InvestContinentOpenPaid.INSTANCE)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Close (listener 0) dismisses; open (listener 1) checks the coins and goes on to the opened continent.
        binding.btnClose.setOnClickListener(LockedContinentClickListener(this, 0))
        binding.btnOpen.setOnClickListener(LockedContinentClickListener(this, 1))
        binding.tvTitle.text = localization.getString(StringKeys.ie_locked_continent_title)
        binding.tvText.text = localization.getString(StringKeys.ie_locked_continent_text)
        binding.tvOpenNow.text = localization.getString(StringKeys.ie_locked_continent_open)

        // The state shows the price and the loading; the events close the dialog or open the continent.
        viewLifecycleOwner.lifecycleScope.launch(block = observeViewState(this, viewModel.value.publicState, 0))
        viewLifecycleOwner.lifecycleScope.launch(block = observeViewState(this, viewModel.value.eventFlow, 1))
    }
}
