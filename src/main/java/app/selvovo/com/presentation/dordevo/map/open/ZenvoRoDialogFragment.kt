/*
 * Shows a localized prompt with a close button and an action button, and forwards the action to a
 * view model it shares with its parent fragment. The close button only dismisses, and the action
 * button sends ChartStoreState.Open. Two coroutines tied to the view's lifecycle pass the view
 * model's state and events to a collector, each marked 0 or 1, with this dialog given as its host.
 */
package app.selvovo.com.presentation.dordevo.map.open

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.InvestEmpireOpenBinding
import ui.InAppMessageDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import zenvoro.ChartStoreState
import zenvoro.ZenvoRoLifecycleCollector
import zenvoro.ZenvoRoViewModel
import localization.StringKeys

@AndroidEntryPoint
class ZenvoRoDialogFragment : InAppMessageDialog<InvestEmpireOpenBinding>(R.layout.ie_open_continent_dialog) {
    override val bindingFactory: (View) -> InvestEmpireOpenBinding = InvestEmpireOpenBinding::bind
    /**
     * The view model is scoped to the parent fragment, so the parent and this dialog share one
     * instance. The dialog must be shown as a child fragment, or requireParentFragment throws.
     */
    val viewModel by viewModels<ZenvoRoViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener {
            // The dialog stays open until the view model answers Open.
            viewModel.onAction(ChartStoreState.Open)
        }
        binding.titleText.text = localization.getString(StringKeys.ie_open_title)
        binding.descriptionText.text = localization.getString(StringKeys.ie_open_text)
        binding.actionButton.text = localization.getString(StringKeys.ie_open_action)

        // The state holds nothing to show; the events close the dialog or go on to the wheel.
        viewLifecycleOwner.lifecycleScope.launch {
            ZenvoRoLifecycleCollector(0, this@ZenvoRoDialogFragment, viewModel.publicState, this@ZenvoRoDialogFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull keeps null entries in the event flow from reaching the collector.
            ZenvoRoLifecycleCollector(1, this@ZenvoRoDialogFragment, viewModel.eventFlow.filterNotNull(), this@ZenvoRoDialogFragment).collect()
        }
    }
}
