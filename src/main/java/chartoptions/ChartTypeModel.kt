package chartoptions

import app.selvovo.game.ChartType

/**
 * Data class to hold a ChartType and its display status (Checked/Unchecked)
 */
data class ChartTypeModel(
    val chartType: ChartType,
    val isSelected: Boolean
)
