package chart2

import entities.TimeFrame

/**
 * ChartState2 event that carries the newly chosen time frame.
 */
class TimeFrameSelected(val timeFrame: TimeFrame) : ChartState2()
