/*
 * Holds a serializable rate and percent change for a pair named by a string.
 */
package app.selvovo.game

import java.io.Serializable

data class CurrencyPairRate(
    val pair: String,
    val rate: Double,
    val changePercent: Double,
) : Serializable
