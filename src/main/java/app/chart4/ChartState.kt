package app.chart4

import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame

/**
 * Snapshot of chart settings; timeFrame and chartType may be null, and openRate defaults to null.
 */
data class ChartState(
    val timeFrame: TimeFrame?,
    val chartType: ChartType?,
    val extensions: List<Extension>,
    val drawings: List<Drawing>,
    val openRate: Double? = null
)
