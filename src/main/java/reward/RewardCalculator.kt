package reward

import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealType

/**
 * A deal's profit at a given rate. The volume is the amount times the multiplier; a buy gains and
 * a sell loses as the rate rises above the opening rate, in proportion to the volume, and the
 * deal's commissions are taken off.
 */
object RewardCalculator {
    fun calculateProfit(deal: DealItem, rate: Double): Double {
        if (deal.openRate == 0.0) return 0.0
        val volume = deal.amount.toDouble() * deal.multiplier
        val change = volume * (rate - deal.openRate) / deal.openRate
        val gross = if (deal.dealType == DealType.BUY) change else -change
        return gross - deal.getTotalCommission()
    }
}
