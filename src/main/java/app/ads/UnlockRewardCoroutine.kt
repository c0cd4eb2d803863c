/*
 * Performs one of two reward steps for AdsViewModel. Kind 0 loads the saved unlock_reward_ad_at
 * time into state, and any other kind sends ShowRewardEvent when a reward can be shown.
 */
package app.ads

import reducers.UpdateUnlockRewardAt

class UnlockRewardCoroutine(
    private val viewModel: AdsViewModel,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Any throwable ends run without updating state, and a missing key reads as 0.
                val value: Long = try {
                    viewModel.unlockRewardStore.repository.storage.prefs.getLong("unlock_reward_ad_at", 0)
                } catch (e: Throwable) {
                    return
                }
                viewModel.updateState(UpdateUnlockRewardAt(value, 3))
            }
            else -> {
                // A null canShowReward is treated like false, so nothing is sent until
                // availability is known.
                if (viewModel.uiState.value.canShowReward == true) {
                    viewModel.sendEvent(ShowRewardEvent(viewModel.rewardPlacement))
                }
            }
        }
    }
}
