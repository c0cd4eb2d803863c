/*
 * Suspending block that collects a level-up flow with a LevelUpEventCollector of matching kind: 0
 * for state, and any other value for actions.
 */
package eg

import app.selvovo.com.presentation.user.lvlup.UserLevelUpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LevelUpCollectBlock(
    private val flow: Flow<Any?>,
    private val fragment: UserLevelUpFragment,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // collect suspends until the flow completes or the calling coroutine is cancelled.
            0 -> flow.collect(LevelUpEventCollector(fragment, 0))
            else -> flow.collect(LevelUpEventCollector(fragment, 1))
        }
    }
}
