/*
 * Holds one immutable snapshot of the city screen: ownership, loading, prices, balances, level,
 * time left and a current/maximum progress pair. Every field is a constructor value, so changes
 * come from copying the whole snapshot.
 */
package app.city2

import app.city.City

data class CityState(
    val isOwner: Boolean,
    val userName: String?,
    val loading: Boolean,
    val city: City,
    val profitPerHour: Double,
    val ratingBonus: Int,
    val level: Int,
    val moneyPrice: Double,
    val coinsPrice: Int,
    val isAlreadyBought: Boolean,
    val balance: Double,
    val coins: Double,
    val preparingTimeLeft: Long,
    val curProgress: Int,
    val maxProgress: Int,
) {
    /**
     * Replaces the generated text but still lists every field in declaration order, labelled State
     * rather than CityState.
     */
    override fun toString(): String =
        "State(isOwner=$isOwner, userName=$userName, loading=$loading, city=$city, " +
            "profitPerHour=$profitPerHour, ratingBonus=$ratingBonus, level=$level, moneyPrice=$moneyPrice, " +
            "coinsPrice=$coinsPrice, isAlreadyBought=$isAlreadyBought, balance=$balance, coins=$coins, " +
            "preparingTimeLeft=$preparingTimeLeft, curProgress=$curProgress, maxProgress=$maxProgress)"
}
