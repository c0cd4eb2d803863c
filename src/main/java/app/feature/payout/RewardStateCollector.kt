/*
 * Forwards every value of the flow to a RewardDialogCollector built for the dialog and caseIndex;
 * collect suspends until the flow completes.
 */
package app.feature.payout

import app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm.VideoRewardDialogFragment
import kotlinx.coroutines.flow.Flow

class RewardStateCollector(
    private val flow: Flow<Any?>,
    private val dialogFragment: VideoRewardDialogFragment,
    private val caseIndex: Int
) {

    suspend fun collect() {
        flow.collect(RewardDialogCollector(fragment = dialogFragment, caseIndex = caseIndex))
    }
}
