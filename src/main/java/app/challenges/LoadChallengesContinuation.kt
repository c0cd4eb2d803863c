/*
 * Runs one of two loads chosen by kind and writes the result into the ChestViewModel's fields and
 * its _uiState flow. Both loads catch failures with runCatching. Only the challenges load passes
 * the error to errorHandler; a failed params fetch leaves state untouched. The two loads share
 * coinsPrice, and the challenges load shows 0 until the price has been stored.
 */
package app.challenges

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Loads the coins price (kind 0) or the daily challenges (kind 1) into the view model's state
private class LoadChallengesContinuation(
    private val kind: Int,
    private val viewModel: ChestViewModel,
) {
    suspend operator fun invoke() {
        // Any kind other than 0, not only 1, loads the challenges.
        when (kind) {
            0 -> loadCoinsPrice()
            else -> loadChallenges()
        }
    }

    private suspend fun loadCoinsPrice() {
        val params = runCatching { viewModel.tradeRepository.getParams() }.getOrNull()
        if (params != null) {
            viewModel.coinsPrice = params.dailyChallengeChangeCoinsPrice
            viewModel._uiState.update {
                it.copy(
                    status = viewModel.challenges,
                    loading = false,
                    coinsPrice = params.dailyChallengeChangeCoinsPrice,
                )
            }
        }
    }

    private suspend fun loadChallenges() {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                viewModel.dailyChallengesRepository.loadChallenges()
            }
        }
        val challenges = result.getOrNull()

        if (challenges != null) {
            viewModel.logger.invoke("list domain ${challenges.items.map { it.domain.name }}")

            viewModel.challenges = challenges
            // Remaining is target minus current, so a target of 5 with a current of 3 gives 2.
            viewModel.remaining = (challenges.progress.target - challenges.progress.current)
            viewModel._uiState.update {
                it.copy(
                    status = challenges,
                    loading = false,
                    coinsPrice = viewModel.coinsPrice ?: 0L,
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.errorHandler.invoke(error)
        }
    }
}
