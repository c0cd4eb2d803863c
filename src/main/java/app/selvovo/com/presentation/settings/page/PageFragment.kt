/*
 * Hosts a settings page in portrait with one back button on a shared click listener. It also reads
 * two view model streams, state and effects, each collected in its own coroutine tied to the view
 * lifecycle.
 */
package app.selvovo.com.presentation.settings.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.PageFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import page.PageClickListener
import app.dalvolio.state.collectPageLifecycle
import app.dalvolio.state.PageViewModel
import ui.PortraitFragment

@AndroidEntryPoint
class PageFragment : PortraitFragment<PageFragmentBinding>(R.layout.page_fragment) {

    val viewModel: PageViewModel by viewModels()
    override val bindingFactory = PageFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!! as PageFragmentBinding) {
            // The index selects the action of the shared listener
            btnBack.setOnClickListener(PageClickListener(this@PageFragment, 0))
            // Both launches are written inside the binding block but run after onViewCreated
            // returns; viewLifecycleOwner's scope cancels them when the view is destroyed.
            val flow = viewModel.state
            viewLifecycleOwner.lifecycleScope.launch {
                collectPageLifecycle(flow, 0)
            }
            val eventsFlow = viewModel.effects
            viewLifecycleOwner.lifecycleScope.launch {
                collectPageLifecycle(eventsFlow, 1)
            }
        }
    }
}
