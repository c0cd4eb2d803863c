/*
 * Collects the challenges flow into a new ChallengesCollector while the fragment's view lifecycle
 * is at least CREATED, restarting collection whenever it re-enters that state.
 */
package app.challenges2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ChallengesFragment.repeatOnLifecycleCoroutine(
    flow: Flow<Any?>,
    owner: ChallengesFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collect(ChallengesCollector(owner))
    }
}
