/*
 * Takes one challenge's reward on the IO dispatcher, publishes the credit events, then merges the
 * returned status into the ChestViewModel. The first item of the returned status replaces the item
 * whose challenge id matches, and the returned progress replaces the whole progress. After the
 * state is pushed, loadInitialData runs and a ClaimAction is emitted on events.
 */
package app.challenges

import app.challenge.DailyChallengesStatus
import app.selvovo.com.domain.models.MoneyType
import events.CoinsRewardEvent
import events.MoneyRewardEvent
import events.RewardTakenEvent
import app.selvovo.game.GlobalDomain
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Takes a challenge reward, credits it and replaces the challenge item in the state
private class TakeRewardContinuation(
    private val viewModel: ChestViewModel,
    private val challengeId: String,
    private val moneyType: MoneyType,
    private val amount: Int,
    private val rewardId: String,
) {
    suspend operator fun invoke() {
        // Reward events are published only after takeReward succeeds. Any failure here, including
        // one while publishing, is logged and returns without changing state; cancellation is rethrown.
        val status = runCatching {
            val taken = withContext(Dispatchers.IO) {
                viewModel.dailyChallengesRepository.takeReward(challengeId)
            }
            // Only Coins produces a coins event; every other money type is published as a money
            // event with a new GlobalDomain.
            if (moneyType == MoneyType.Coins) {
                viewModel.eventBus.publish(CoinsRewardEvent(amount))
            } else {
                viewModel.eventBus.publish(MoneyRewardEvent(GlobalDomain(), amount))
            }
            viewModel.eventBus.publish(RewardTakenEvent)
            taken
        }.onFailure {
            if (it is CancellationException) throw it
            viewModel.logger.invoke("takeReward failed $it")
        }.getOrNull() ?: return
        viewModel.logger.invoke("takeReward $status")
        val progress = status.progress
        val updated = status.items.firstOrNull()
        // A target of 10 with a current of 7 sets remaining to 3. This runs before the cache
        // check, so it changes even when no challenges are cached.
        viewModel.remaining = (progress.target - progress.current)
        val items = viewModel.challenges?.items?.map {
            if (it.challenge.id == challengeId) {
                viewModel.logger.invoke("takeReward change item")
                // If the response has no items, the old item is kept.
                updated ?: it
            } else {
                it
            }
        } ?: return
        viewModel.challenges = if (viewModel.challenges != null) {
            DailyChallengesStatus(
                progress = progress,
                items = items,
            )
        } else {
            null
        }

        viewModel.uiState.update {
            it.copy(status = viewModel.challenges)
        }

        viewModel.loadInitialData()
        // Status reads the cached challenges, which must still be non-null after loadInitialData
        // or the assertion throws.
        viewModel.events.emit(
            ClaimAction(
                bonusType = moneyType,
                id = rewardId,
                status = viewModel.challenges!!
            )
        )
    }
}
