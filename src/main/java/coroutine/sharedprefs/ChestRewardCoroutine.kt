package coroutine.sharedprefs

import app.analytics2.AnalyticsReporter
import app.analytics2.FirstGameStart
import app.analytics2.SecondGameStartedAd
import app.analytics2.SecondGameStartedFree
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.Chest
import alsano.ChestType
import app.alsano.ChestViewModel
import alsano.ShowReward
import app.alsano.StartWithReward
import events.UiEvent
import marketplace.ChestTier
import app.premium.AnalyticsSample
import rewards.toPrizes
import tracking.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

class ChestRewardCoroutine(
    private val viewModel: ChestViewModel,
    private val isRepeat: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // These jobs are cancelled before the fetch. Only the failure path restarts them through
        // restoreTimer and restoreStatus.
        viewModel.timerJob?.cancel()
        viewModel.statusJob?.cancel()

        // Falls back to the stored flag when the cooldown can't be read.
        val isFirst = runCatching {

            val (_, savedTime) = viewModel.deps.cooldownSaver.saveRepairCooldown()

            // A saved time at or before now counts as a first attempt.
            savedTime <= System.currentTimeMillis()

        }.getOrDefault(viewModel.publicState.value.isFirstAttempt)

        val result = runCatching {
            viewModel.deps.repository.fetch(!isRepeat, isFirst)
        }

        result.onSuccess { reward ->

            viewModel.lastTier = if (isFirst) 1 else 2

            val state = viewModel.publicState

            if (isFirst)
                AnalyticsReporter.report(FirstGameStart.firstGameStart)
            else
                when (state.value.mode.ordinal) {
                    0 -> AnalyticsReporter.report(SecondGameStartedFree)
                    1 -> AnalyticsReporter.report(SecondGameStartedAd)
                    else -> throw NoWhenBranchMatchedException()
                }

            val baskets = state.value.baskets

            val rewardIdRaw = reward.id
            val serverChests = reward.chests

            // Any id containing "coins" gets a random suffix of 1 or 2, because the upper bound is
            // excluded. For example, "coins" becomes "coins_1" or "coins_2".
            val normalizedRewardId =
                if (rewardIdRaw.contains("coins"))
                    "${rewardIdRaw}_${Random.nextInt(1, 3)}"
                else
                    rewardIdRaw

            val tierIndex = baskets.indexOfFirst { it.id == normalizedRewardId }

            // If no basket matches, busy is cleared and the method returns without restarting the
            // cancelled jobs.
            if (tierIndex == -1) {
                viewModel.send(UiEvent(15))
                viewModel.busy = false
                return
            }

            val type = baskets[tierIndex].type

            // Types past ordinal 2 get an amount of 0.0.
            val rewardAmount = when (type.ordinal) {
                0 -> reward.money
                1 -> reward.exp
                2 -> reward.coins
                else -> 0.0
            }

            // With no server chests, any earlier pendingChest stays in place.
            if (serverChests.isNotEmpty()) {
                viewModel.pendingChest = Chest(
                    if (type == ChestType.Chest2) ChestTier.Tier2 else ChestTier.Tier1,
                    serverChests.toPrizes()
                )
            }

            viewModel.dispatch(StartWithReward(tierIndex))

            val showBonus = !isRepeat && type != ChestType.Chest1 && type != ChestType.Chest2

            viewModel.send(ShowReward(type, rewardAmount, showBonus))

            // Cancelling first keeps a single countdown. The new job runs in viewModelScope, not
            // the passed scope.
            viewModel.rewardJob?.cancel()

            viewModel.rewardJob = viewModel.viewModelScope.launch {
                viewModel.runRewardCountdown()
            }

            val sample = when (type.ordinal) {
                0 -> AnalyticsSample("1_money", 9)
                1 -> AnalyticsSample("1_exp", 9)
                2 -> AnalyticsSample("1_coin", 9)
                3 -> AnalyticsSample("1st")
                4 -> AnalyticsSample("ad")
                else -> throw NoWhenBranchMatchedException()
            }

            EventTracker.track(sample)

        }.onFailure { error ->

            viewModel.send(UiEvent(16))
            viewModel.busy = false
            viewModel.deps.errorHandler.handle("lucky_ball", error)
            viewModel.restoreTimer()
            viewModel.restoreStatus()
        }
    }
}
