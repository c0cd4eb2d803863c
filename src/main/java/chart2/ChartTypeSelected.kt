package chart2

import app.selvovo.game.ChartType

/**
 * ChartState2 event that carries the newly chosen chart type.
 */
class ChartTypeSelected(val chartType: ChartType) : ChartState2()
