/*
 * Feeds each value of flow to a RouletteStateCollector for branch, suspending until flow
 * completes.
 */
package ads

import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectRouletteState(flow: Flow<Any?>, fragment: RouletteFragment, branch: Int) {
    flow.collect(RouletteStateCollector(fragment, branch))
}
