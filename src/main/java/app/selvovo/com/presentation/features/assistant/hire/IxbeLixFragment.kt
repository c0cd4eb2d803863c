/*
 * Builds its view model by hand through a viewModelFactory initializer instead of the Hilt
 * factory, and binds the layout through IxbeLixBinder. In onViewCreated it wires the back button
 * to a Close event and then launches two coroutines on the view's lifecycle scope. One hands
 * publicState to observeState, and the other hands the view model's events, narrowed to
 * IxbeLixEvent, to observeEvents.
 */
package app.selvovo.com.presentation.features.assistant.hire

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ixbelix.IxbeLixBinder
import ixbelix.IxbeLixDeps
import ixbelix.IxbeLixEvent
import ixbelix.IxbeLixViewModel
import ixbelix.observeEvents
import ixbelix.observeState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import localization.LocalizationManager
import ui.PortraitFragment
import ui.binding.IxbeLixFragmentBinding

/**
 * The assistant-hire screen: the two rental offers with their prices, and back. Its state and
 * events are collected while the view is at least STARTED.
 */
@AndroidEntryPoint
class IxbeLixFragment : PortraitFragment<IxbeLixFragmentBinding>(R.layout.ixbe_lix_fragment) {

    override val bindingFactory: (View) -> IxbeLixFragmentBinding = { view -> IxbeLixBinder.invoke(view) }

    /**
     * The initializer makes a fresh IxbeLixDeps, but viewModels keeps the instance per fragment,
     * so it runs only when none is stored yet.
     */
    val viewModel: IxbeLixViewModel by viewModels { viewModelFactory { initializer { IxbeLixViewModel(IxbeLixDeps()) } } }

    val localizer: LocalizationManager get() = localization

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { viewModel.sendEvent(IxbeLixEvent.Close) }
        // The fragment is passed as both owner and receiver; this coroutine is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeState(this@IxbeLixFragment, viewModel.publicState, this@IxbeLixFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            // filterIsInstance drops anything on eventFlow that is not an IxbeLixEvent.
            observeEvents(this@IxbeLixFragment, viewModel.eventFlow.filterIsInstance<IxbeLixEvent>(), this@IxbeLixFragment)
        }
    }
}
