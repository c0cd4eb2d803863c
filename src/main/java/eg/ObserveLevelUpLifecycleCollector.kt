/*
 * Ties a level-up flow to the fragment's view lifecycle, so collection through LevelUpCollectBlock
 * runs only while that view is at least STARTED. Kind 0 selects state rendering, and any other
 * kind is passed on as 1 for action handling. fragment supplies the lifecycle, while
 * observedFragment receives the values.
 */
package eg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.user.lvlup.UserLevelUpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveLevelUpLifecycleCollector(
    private val fragment: UserLevelUpFragment,
    private val flow: Flow<Any?>,
    private val observedFragment: UserLevelUpFragment,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // repeatOnLifecycle starts the block on each move to STARTED, cancels it on
                // STOPPED and suspends until the view lifecycle is destroyed.
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LevelUpCollectBlock(flow, observedFragment, 0)
                )
            }

            else -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LevelUpCollectBlock(flow, observedFragment, 1)
                )
            }
        }
    }
}
