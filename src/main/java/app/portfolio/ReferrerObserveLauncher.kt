/*
 * Runs a ReferrerStateObserver each time the fragment's view lifecycle reaches STARTED;
 * repeatOnLifecycle cancels that collection when the view drops below STARTED and restarts it on
 * the next start.
 */
package app.portfolio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.referrer.ReferrerFragment
import kotlinx.coroutines.flow.Flow

class ReferrerObserveLauncher(
    private val owner: ReferrerFragment,
    private val flow: Flow<Any?>,
    private val fragment: ReferrerFragment,
    private val mode: Int,
) {
    suspend fun run() {
        val viewLifecycleOwner = owner.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ReferrerStateObserver(flow, fragment, mode).observe()
        }
    }
}
