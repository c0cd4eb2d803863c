/*
 * Shows prizes one at a time, pausing after each: 4200 ms for a Thing below maxLevel, 2800 ms for
 * a maxed Thing, and 2400 ms otherwise. It then clears revealing, sets finished and sends the full
 * list.
 */
package app.chest

import app.selvovo.com.presentation.marketplace.models.Chest
import kotlinx.coroutines.delay

internal suspend fun ChestViewModel.revealPrizes() {
    revealing = true
    // Runs prizes.size times from the current index; calls made after the list is exhausted return
    // null and skip the delay.
    repeat(publicState.value.prizes.size) {
        val revealedPrize = revealNextPrize()
        revealedPrize?.let {
            delay(
                if (it is Chest.Prize.Thing) {
                    if (it.agility < it.maxLevel) 4200L else 2800L
                } else {
                    2400L
                }
            )
        }
    }
    revealing = false
    finished = true
    sendEvent(PrizesLoadedAction(publicState.value.prizes))
}
