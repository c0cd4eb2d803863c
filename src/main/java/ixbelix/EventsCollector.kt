/*
 * Turns screen events into navigation: a Close event pops the fragment's back stack through its
 * NavController.
 */
package ixbelix

import app.selvovo.com.presentation.features.assistant.hire.IxbeLixFragment
import kotlinx.coroutines.flow.FlowCollector

class EventsCollector(
    private val fragment: IxbeLixFragment,
) : FlowCollector<IxbeLixEvent> {
    override suspend fun emit(value: IxbeLixEvent) {
        when (value) {
            IxbeLixEvent.Close -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
