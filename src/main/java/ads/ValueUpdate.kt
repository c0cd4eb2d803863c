/*
 * Builds state reducers that write a coin value into one screen's state, chosen by kind,
 * converting the Double to each target field's type. Kinds 0–12 map to fixed state types, and any
 * other kind treats the state as ChestState. For ChestState, bonus is set to calculateBonus(value)
 * and total to that bonus plus value. A kind that does not match the state it is applied to makes
 * the cast throw.
 */
package ads

import app.bonus.daily.DailyBonusesState
import challenges.ChallengesState
import chest.ChestState
import app.market.ui.CustomizationState
import deals.DealsState
import exchange.ExchangeState
import home.HomeState
import investment.InvestEmpireState
import app.domain.ProfileState
import rewards.calculateBonus
import tournament2.TournamentState
import trade.TradeState

class ValueUpdate(val value: Double, val kind: Int) : (Any?) -> Any? {
    public override fun invoke(state: Any?): Any? = when (kind) {
        // toLong truncates toward zero, so 12.9 coins is stored as 12.
        0 -> (state as WheelState).copy(coins = value.toLong())
        1 -> {
            val dealsState = state as DealsState
            dealsState.copy(stats = dealsState.stats.copy(coins = value.toInt()))
        }
        // Besides storing twice the value as amount, this marks ExchangeState as loaded and not
        // empty.
        2 -> (state as ExchangeState).copy(isLoading = false, amount = value * 2, isEmpty = false)
        3 -> (state as ExchangeState).copy(coins = value.toLong())
        4 -> (state as CustomizationState).copy(coins = value.toInt())
        5 -> (state as TradeState).copy(coins = value)
        6 -> (state as ProfileState).copy(coins = value.toLong())
        7 -> (state as HomeState).copy(coins = value.toLong())
        8 -> (state as DailyBonusesState).copy(coins = value)
        9 -> (state as TournamentState).copy(coins = value.toLong())
        10 -> (state as InvestEmpireState).copy(coins = value)
        // Kinds 10 and 11 both target InvestEmpireState but write coins and bonusCoins
        // respectively.
        11 -> (state as InvestEmpireState).copy(bonusCoins = value)
        12 -> (state as ChallengesState).copy(coins = value)
        else -> (state as ChestState).copy(coins = value, total = calculateBonus(value) + value, bonus = calculateBonus(value))
    }
}
