package usecase

import app.cache.TradeInteractor
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.trading.CalculationViewModel
import app.trading.DealsService

/**
 * Opens a deal (lost; the trader deal copy screen's) as the trading screen's openDeal does: the domain's balance must
 * cover the amount (its checkEnoughMoney), then the deals service opens it with the trade params' multiplier of the
 * given value at the pair's live rate.
 */
class CreateDealUseCase(
    private val dealsService: DealsService,
    private val getTradeParamsUseCase: TradeInteractor,
    private val calculationService: CalculationViewModel,
    private val calculationServiceWeek: CalculationViewModel,
) {
    suspend fun execute(domain: Domain, pair: CurrencyPair, dealType: DealType, invest: Long, count: Int, tp: Int, sl: Int): DealItem {
        val service = if (domain is GlobalDomain) calculationService else calculationServiceWeek
        if (service.balance.value < invest) throw NotEnoughMoneyException(MoneyType.Money)
        val multiplier = getTradeParamsUseCase().multipliers.first { it.value == count }
        val rate = dealsService.tradeRepository.getRates(setOf(pair.pair)).first { it.pair == pair.pair }.rate
        return dealsService.openDeal(domain, pair, dealType, invest, multiplier, tp, sl, rate, false, "none", "none")
    }
}
