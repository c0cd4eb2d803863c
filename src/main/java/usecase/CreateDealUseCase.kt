package usecase

import app.cache.TradeInteractor
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.DealType
import app.trading.DealsService

/**
 * Opens a deal (lost; the trader deal copy screen's): the trade params' multiplier of the given value, then the
 * deals service's open, as the trading screen opens its deals (no live rate: 0.0, the trading screen's fallback).
 */
class CreateDealUseCase(private val dealsService: DealsService, private val getTradeParamsUseCase: TradeInteractor) {
    suspend fun execute(domain: Domain, pair: CurrencyPair, dealType: DealType, invest: Long, count: Int, tp: Int, sl: Int): DealItem {
        val multiplier = getTradeParamsUseCase().multipliers.first { it.value == count }
        return dealsService.openDeal(domain, pair, dealType, invest, multiplier, tp, sl, 0.0, false, "none", "none")
    }
}
