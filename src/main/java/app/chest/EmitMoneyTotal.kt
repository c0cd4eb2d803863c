/*
 * Sums only the Money prizes, emits the total to the shared events, then closes; for example, 50
 * and 25 plus a Thing gives 75.
 */
package app.chest

import app.selvovo.com.presentation.marketplace.models.Chest
import app.marketplace.rewards.MoneyTotal

internal suspend fun ChestViewModel.emitMoneyTotal() {
    var total = 0
    publicState.value.prizes.forEach {
        if (it is Chest.Prize.Money) total+=it.amount
    }
    dependencies.events.emit(MoneyTotal(total))
    sendEvent(ChestMode.CLOSE)
}
