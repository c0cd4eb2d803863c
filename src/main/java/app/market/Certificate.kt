/*
 * Serializable value for one tournament result: final balance and profit, place among
 * participants, end date and URL.
 */
package app.market

import java.io.Serializable
import java.util.Date

data class Certificate(
    val id: Long,
    val tournamentId: String,
    val finalBalance: Double,
    val finalProfit: Double,
    val tournamentPlace: Long,
    val participantsCount: Long,
    val endDate: Date,
    val url: String,
) : Serializable
