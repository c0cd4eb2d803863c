/*
 * Runs the collection each time the fragment's view lifecycle reaches CREATED, cancels it when the
 * lifecycle drops below that state, and returns once the lifecycle is destroyed; owner receives
 * the values.
 */
package challenges

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import kotlinx.coroutines.flow.Flow

// Собирает поток, пока жизненный цикл view фрагмента не ниже CREATED.
suspend fun collectChallengeStatesWhenCreated(
   fragment: HostChallengesFragment,
   sourceFlow: Flow<Any?>,
   owner: HostChallengesFragment,
   kind: Int,
) {
   fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
      collectChallengeStates(sourceFlow, owner, kind)
   }
}
