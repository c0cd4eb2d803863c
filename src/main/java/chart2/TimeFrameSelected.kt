package chart2

import app.selvovo.game.TimeFrame

/**
 * ChartState2 event that carries the newly chosen time frame.
 */
class TimeFrameSelected(val timeFrame: TimeFrame) : ChartState2()
