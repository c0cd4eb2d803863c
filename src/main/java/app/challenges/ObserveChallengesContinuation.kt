/*
 * Passes one observed value to a handler chosen by kind, and each handler updates the
 * ChestViewModel. Chest ready and chest reset events both trigger takeChest. Kind 0 ignores values
 * of any other type. Challenge updates patch the matching item in the cached challenges and then
 * push them to uiState.
 */
package app.challenges

import app.challenge.ChallengeStatus
import events.ChestReadyEvent
import events.ChestResetEvent
import events.ReplaceItemEvent
import kotlinx.coroutines.flow.update
import updates.ChallengeUpdate

// Reacts to user events (kind 0), item replacements (kind 1) and challenge progress updates (kind 2)
private class ObserveChallengesContinuation(
    private val kind: Int,
    private val value: Any?,
    private val viewModel: ChestViewModel,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> observeResult()
            1 -> observeTake()
            else -> observeChallenge()
        }
    }

    private suspend fun observeResult() {
        if (value is ChestReadyEvent) {
            viewModel.takeChest()
        } else if (value is ChestResetEvent) {
            viewModel.takeChest()
        }
    }

    private suspend fun observeTake() {
        // A null value does nothing, but a non-null value of another type makes the cast throw.
        val event = value as ReplaceItemEvent?
        if (event != null) {
            viewModel.replaceItem(event.id, event.payload)
        }
    }

    private suspend fun observeChallenge() {
        // A null value or a value of another type throws here.
        val update = value as ChallengeUpdate
        viewModel.logger.invoke("observe $update")
        // Returns without touching state when no challenges are cached yet.
        val updates = viewModel.challenges?.items?.map { item ->
            if (item.challenge.id == update.id) {
                // Completion only ever moves the status to COMPLETED; an incomplete update keeps
                // the current status instead of resetting it.
                val challenge = item.challenge.copy(
                    progress = update.progress,
                    status = if (update.isCompleted()) ChallengeStatus.COMPLETED else item.challenge.status,
                )
                item.copy(
                    details = item.details.copy(count = update.count),
                    challenge = challenge,
                )
            } else {
                item
            }
        } ?: return
        viewModel.challenges = viewModel.challenges?.copy(items = updates)
        // The loading flags are left as they are; only status and coinsPrice change.
        viewModel.uiState.update {
            it.copy(
                status = viewModel.challenges,
                coinsPrice = viewModel.coinsPrice ?: 0L,
            )
        }
    }
}
