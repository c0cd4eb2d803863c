package app.chart4

import app.indicators.ChartAnnotation

/**
 * A drawing that the user has placed on the practice chart (lost under this name; ProChartPracticeViewModel's
 * onAction takes it as the drawing task's Active step).
 */
class ActiveDrawingEvent(val drawing: ChartAnnotation) : ChartAction
