/*
 * Waits and then acts: an index of 0 starts the reveal loop after 600 ms; any other value enables
 * skipping after 5000 ms.
 */
package app.chest

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun ChestViewModel.delayedStart(luckyIndex: Int) {
    if (luckyIndex == 0) {
        delay(600)
        viewModelScope.launch { revealPrizes() }
    } else {
        delay(5000)
        updateState { it.copy(canBeSkipped = true) }
    }
}
