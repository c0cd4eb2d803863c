/*
 * Places a bet after a balance check and a rate limit, making the repository call on the IO
 * dispatcher. On success it records an achievement event, emits BetSuccess, marks the bet placed
 * and starts a winner check. On failure, one specific gRPC status code opens the money shop, and
 * any other error goes to the error handler. The placing flag is cleared only on failure.
 */
package auction.bet

import achievements.ChallengeInfo
import androidx.lifecycle.viewModelScope
import io.grpc.StatusException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun SellDealViewModel.placeBet(sum: Double) {
    runCatching {
        checkBalance(sum)
        dependencies.requestLimiter.limit("auction-outbid")

        withContext(Dispatchers.IO) {
            auctionOutcomeRepository.placeBet(sum)
        }
    }.onSuccess {
        dependencies.achievementRepository.countEvent(ChallengeInfo.PlaceBetInAuction, 1L)
        sendEvent(ChartAction.BetSuccess)
        updateState { it.copy(betIsPlaced = true) }
        // Launched separately so the winner check does not hold up this function's return.
        viewModelScope.launch {
            auctionOutcomeRepository.checkWinner()
        }
    }.onFailure {
        when {
            it is StatusException && it.status.code == tq.p2_2.m.code -> sendEvent(ChartAction.OpenMoneyShop)
            else -> dependencies.errorHandler.handleError("auction", it)
        }
        updateState { it.copy(betIsPlacing = false) }
    }
}
