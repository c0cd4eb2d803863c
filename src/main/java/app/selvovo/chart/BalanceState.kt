/*
 * Holds a free and current balance plus an optional ticket count.
 */
package app.selvovo.chart

data class BalanceState(
    val freeBalance: Double,
    val currentBalance: Double,
    val ticketCount: Int?,
)
