/*
 * Suspends until the flow completes or the calling coroutine is cancelled, and hands every value
 * to one collector instance.
 */
package challenges

import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import kotlinx.coroutines.flow.Flow

// Передаёт значения потока в ChallengeStateCollector нужного вида.
suspend fun collectChallengeStates(
   sourceFlow: Flow<Any?>,
   fragment: HostChallengesFragment,
   kind: Int,
) {
   sourceFlow.collect(ChallengeStateCollector(fragment, kind))
}
