/*
 * Collects a user's order counts and amount figures, plus tournament counts that may be null.
 */
package app.selvovo.game

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances be written with Java object serialization.
 */
data class UserStatistic(
	val ordersTotal: Int, val ordersWin: Int, val ordersLost: Int,
	val ordersAvg: Double, val ordersMax: Double, val ordersMin: Double,
	val ordersPercent: Double, val ordersMaxWon: Double, val ordersMaxLost: Double,
	val tournamentTotal: Int?, val tournamentWeeklyWin: Int?,
	val tournamentMonthlyWin: Int?
) : Serializable
