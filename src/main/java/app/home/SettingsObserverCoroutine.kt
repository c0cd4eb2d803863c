/*
 * Collects the settings state stream into a fresh UiStateCollector over the binding while the
 * fragment's view is at least STARTED. repeatOnLifecycle cancels collection on stop and restarts
 * it on the next start. observeLifecycle suspends until that view lifecycle is destroyed.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.databinding.SettingsFragmentBinding
import app.selvovo.com.presentation.settings.SettingsFragment
import certificates.UiStateCollector
import flows.StateStream

internal class SettingsObserverCoroutine(
    private val fragment: SettingsFragment,
    private val stateFlow: StateStream,
    private val binding: SettingsFragmentBinding
) {

    private suspend fun collectState() {
        stateFlow.collect(UiStateCollector(binding, fragment))
    }

    internal suspend fun observeLifecycle() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState()
        }
    }
}
