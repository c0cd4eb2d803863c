/*
 * Builds state reducers that copy balance figures from an AppBalance into one screen's state, with
 * the screen chosen by the integer kind. Each branch casts the untyped state to one concrete type
 * and returns a changed copy, so the kind must match the state the reducer is applied to or the
 * cast throws ClassCastException.
 */
package ads

import app.selvovo.game.AppBalance
import app.bonus.daily.DailyBonusesState
import challenges.ChallengesState
import deals.DealsState
import exchange.ExchangeState
import home.HomeState
import investment.InvestEmpireState
import portfolio.PortfolioState
import app.domain.ProfileState
import tournament2.TournamentState
import trade.TradeState
import wallet.WalletState

/**
 * Kind 0 targets WheelState, 1 DealsState, 2 ExchangeState and so on up to 10; any other value,
 * negative ones included, is treated as ChallengesState.
 */
class AmountUpdate(val source: AppBalance, val kind: Int) : (Any?) -> Any? {
    public override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as WheelState).copy(money = source.availableBalance.toLong())
        1 -> {
            val dealsState = state as DealsState
            // Only the three balance fields inside stats are replaced; all other DealsState and
            // stats fields are kept.
            dealsState.copy(stats = dealsState.stats.copy(activeDealsCount = source.activeDealsCount, availableBalance = source.availableBalance, totalProfit = source.totalProfit))
        }
        2 -> (state as ExchangeState).copy(balance = source.availableBalance.toLong())
        3 -> (state as PortfolioState).copy(totalProfit = source.totalProfit, totalBalance = source.totalBalance)
        4 -> (state as WalletState).copy(totalBalance = source.totalBalance, availableBalance = source.availableBalance)
        5 -> (state as TradeState).copy(balance = source.availableBalance)
        6 -> (state as ProfileState).copy(balance = source.availableBalance.toLong())
        7 -> (state as HomeState).copy(balance = source.availableBalance.toLong())
        8 -> (state as DailyBonusesState).copy(balance = source.availableBalance)
        9 -> (state as TournamentState).copy(balance = source.availableBalance.toLong())
        10 -> (state as InvestEmpireState).copy(balance = source.availableBalance)
        else -> (state as ChallengesState).copy(balance = source.availableBalance)
    }
}
