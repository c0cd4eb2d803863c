/*
 * Copies a dragged annotation's position back into a chart annotation. When selection fires, the
 * Date x coordinates become epoch milliseconds and the y values are copied as Doubles. The chart's
 * axis config, if one is set, is then told the annotation was clicked.
 */
package app.chart5

import annotation.BaseAnnotation
import annotation.SelectionListener

import indicators.ChartAnnotation

import java.util.Date

class DragAnnotationListener(
    val annotation: ChartAnnotation,
    val chart: ChartController,
    val mode: Int
) : SelectionListener {

    override fun onSelected(dragAnnotation: BaseAnnotation) {
        when(mode) {
            0 -> {
                // x1 and y1 use hard casts, so a value of another type throws ClassCastException.
                // x2 and y2 use safe casts and become null when absent or of another type.
                annotation.x1 = (dragAnnotation.x1 as Date).time
                annotation.x2 = (dragAnnotation.x2 as? Date)?.time
                annotation.y1 = dragAnnotation.y1 as Double
                annotation.y2 = dragAnnotation.y2 as? Double
                chart.axisConfig?.onItemClicked(annotation)
            }
            else -> {
                annotation.x1 = (dragAnnotation.x1 as Date).time
                annotation.x2 = (dragAnnotation.x2 as? Date)?.time
                annotation.y1 = dragAnnotation.y1 as Double
                annotation.y2 = dragAnnotation.y2 as? Double
                chart.axisConfig?.onItemClicked(annotation)
            }
        }
    }
}
