package chart2

import app.selvovo.game.TimeFrame

/**
 * Chart event that carries the newly chosen time frame.
 */
class TimeFrameSelected(val timeFrame: TimeFrame) : ChartState()
