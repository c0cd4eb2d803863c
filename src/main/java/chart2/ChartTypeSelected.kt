package chart2

import app.selvovo.game.ChartType

/**
 * Chart event that carries the newly chosen chart type.
 */
class ChartTypeSelected(val chartType: ChartType) : ChartState()
