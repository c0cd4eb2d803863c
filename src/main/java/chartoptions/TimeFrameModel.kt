package chartoptions

import app.selvovo.game.TimeFrame

/**
 * Data class to hold a Time Frame and its display status (Checked/Unchecked)
 */
data class TimeFrameModel(
    val timeFrame: TimeFrame,
    val isSelected: Boolean
)
