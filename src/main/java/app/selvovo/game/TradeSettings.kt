/*
 * Holds the chosen time frame and chart type, with an optional pair name and multiplier.
 */
package app.selvovo.game

data class TradeSettings(
    val timeFrame: TimeFrame,
    val chartType: ChartType,
    val currencyPair: String?,
    val multiplier: Int?,
)
