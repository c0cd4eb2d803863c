/*
 * Collects the given flow into the reward dialog only while the fragment's view lifecycle is at
 * least STARTED. Collection is cancelled when the lifecycle drops below STARTED and restarts when
 * it returns. collect suspends until that lifecycle is destroyed.
 */
package app.feature.payout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm.VideoRewardDialogFragment
import kotlinx.coroutines.flow.Flow

class RewardLifecycleCollector(
    private val fragment: VideoRewardDialogFragment,
    private val flow: Flow<Any?>,
    private val dialogFragment: VideoRewardDialogFragment,
    private val caseIndex: Int
) {

    suspend fun collect() {
        // The lifecycle comes from fragment, while the views updated belong to dialogFragment.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            RewardStateCollector(
                flow = flow,
                dialogFragment = dialogFragment,
                caseIndex = caseIndex
            ).collect()
        }
    }
}
