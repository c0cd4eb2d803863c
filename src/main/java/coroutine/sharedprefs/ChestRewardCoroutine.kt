/*
 * Runs one game round for the chest view model. It stops the timer and status jobs, decides
 * whether this is a first attempt, and calls repository.play. A successful reward is matched to a
 * basket; the match then sets the pending chest, the state and the coin total, and starts the
 * reward countdown. A failure or an unmatched reward sends a UiEvent, clears isBusy and restarts
 * the timer and the primary-state collection.
 */
package coroutine.sharedprefs

import app.analytics2.AnalyticsReporter
import app.analytics2.FirstGameStart
import app.analytics2.SecondGameStartedAd
import app.analytics2.SecondGameStartedFree
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.Chest
import app.alsano.ChartAction as ChestType
import app.alsano.ChestViewModel
import app.alsano.UpdateBallStateFunction
import app.alsano.timerCoroutine
import app.alsano.StartWithReward
import events.UiEvent
import marketplace.ChestType as ChestTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

class ChestRewardCoroutine(
    private val viewModel: ChestViewModel,
    private val isRepeat: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // These jobs are cancelled before the fetch. The failure path and the unmatched-reward path
        // restart them (the timer and the status collector).
        viewModel.timerJob?.cancel()
        viewModel.statusJob?.cancel()

        // Falls back to the stored flag when the cooldown can't be read.
        val isFirst = runCatching {

            // Only the second component, the saved time, is used; an exception here makes
            // getOrDefault supply the stored flag.
            val (_, savedTime) = viewModel.deps.cooldownSaver.saveVelvoViaCooldown()

            // The round counts as first once the saved time is reached, e.g. savedTime 1000 and
            // now 1500 gives true.
            savedTime <= System.currentTimeMillis()

        }.getOrDefault(viewModel.publicState.value.isFirstAttempt)

        val result = runCatching {
            // A repeat play passes false to the repository, a first play true.
            viewModel.deps.repository.play(!isRepeat)
        }

        result.onSuccess { reward ->

            viewModel.lastTier = if (isFirst) 1 else 2

            val state = viewModel.publicState

            if (isFirst)
                AnalyticsReporter.report(FirstGameStart.firstGameStart)
            else
                when (state.value.scenario.ordinal) {
                    0 -> AnalyticsReporter.report(SecondGameStartedFree.INSTANCE)
                    1 -> AnalyticsReporter.report(SecondGameStartedAd.INSTANCE)
                    else -> throw NoWhenBranchMatchedException()
                }

            val baskets = state.value.baskets

            val rewardIdRaw = reward.id
            val serverChests = reward.chests

            // Random.nextInt(1, 3) excludes 3, so "coins" becomes "coins_1" or "coins_2", and a
            // match needs a basket with that exact id.
            val normalizedRewardId =
                if (rewardIdRaw.contains("coins"))
                    "${rewardIdRaw}_${Random.nextInt(1, 3)}"
                else
                    rewardIdRaw

            val tierIndex = baskets.indexOfFirst { it.id == normalizedRewardId }

            // If no basket matches, busy is cleared, the cancelled jobs are restarted and the method
            // returns.
            if (tierIndex == -1) {
                viewModel.sendEvent(UiEvent(15))
                viewModel.isBusy = false
                viewModel.timerJob = viewModel.viewModelScope.launch { timerCoroutine(viewModel) }
                viewModel.collectPrimaryState()
                return
            }

            val type = baskets[tierIndex].type

            // The amount follows the basket type's ordinal: 0 is money, 1 is exp, 2 is coins, and
            // any other ordinal gives 0.0.
            val rewardAmount = when (type.ordinal) {
                0 -> reward.money
                1 -> reward.exp
                2 -> reward.coins
                else -> 0.0
            }

            // An empty chest list leaves pendingChest unchanged; otherwise only Chest.Prize
            // entries are kept, with Chest2 giving Tier2 and every other type Tier1.
            if (serverChests.isNotEmpty()) {
                viewModel.pendingChest = Chest(
                    if (type == ChestType.Chest2) ChestTier.Tier2 else ChestTier.Tier1,
                    ArrayList(serverChests.filterIsInstance<Chest.Prize>())
                )
            }

            viewModel.sendEvent(StartWithReward(tierIndex))

            // The bonus shows only on a non-repeat round whose type is neither chest.
            val showBonus = !isRepeat && type != ChestType.Chest1 && type != ChestType.Chest2

            viewModel.updateState(UpdateBallStateFunction(type, rewardAmount, showBonus))
            // The server credited the coins: the coins shown (the lobby's, the header's) follow.
            if (type == ChestType.Coins) viewModel.deps.coinsService.add(rewardAmount)

            // Cancelling the previous job first means only one reward countdown runs at a time.
            viewModel.rewardJob?.cancel()

            viewModel.rewardJob = viewModel.viewModelScope.launch {
                viewModel.runRewardCountdown()
            }

            // The game is over: a later WatchAd may start another (isBusy blocks them only while this runs).
            viewModel.isBusy = false

        }.onFailure { error ->

            viewModel.sendEvent(UiEvent(16))
            viewModel.isBusy = false
            // The error goes to the handler after isBusy is cleared.
            viewModel.deps.errorHandler.handle(error)
            viewModel.timerJob = viewModel.viewModelScope.launch { timerCoroutine(viewModel) }
            viewModel.collectPrimaryState()
        }
    }
}
