/*
 * Holds the balances, loading flag and nullable deal count that TournamentCollector renders.
 */
package app.locale2

data class State(
    val balance: Double,
    val availableBalance: Double,
    val balanceLoading: Boolean,
    val dealsCount: Int?
)
