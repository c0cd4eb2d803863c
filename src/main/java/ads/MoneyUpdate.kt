/*
 * Reducer that records a won amount and its currency. Kind 0 writes them into WheelState and sets
 * adEnded; any other kind writes them into PrizeState.
 */
package ads

import app.selvovo.com.domain.models.MoneyType
import prize.PrizeState

class MoneyUpdate(val moneyType: MoneyType, val amount: Int, val kind: Int) : (Any?) -> Any? {
    public override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as WheelState).copy(adEnded = true, moneyType = moneyType, amountEarned = amount)
        else -> (state as PrizeState).copy(moneyType = moneyType, amount = amount)
    }
}
