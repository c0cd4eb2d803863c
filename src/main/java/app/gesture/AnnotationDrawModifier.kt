/*
 * Creates a chart annotation on touch-down, stretches it while the finger moves, and on release
 * hands it to commitAnnotation, which records it with the chart controller and the chart view
 * model. onActionDown builds the annotation through annotationFactory, adds it to the parent
 * surface and sets its first data point from the touch. Anchored annotations are committed at
 * once; others stay in activeAnnotation until the end event. Each touch is first translated into
 * modifier-surface coordinates, then mapped to data values through the annotation's axes, swapping
 * x and y when the x axis is not horizontal.
 */
package app.gesture

import android.graphics.PointF
import android.view.MotionEvent

import app.selvovo.com.presentation.home.trading.chart.practice.ProChartPracticeFragment
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment

import app.callbacks.CallbackAdapter
import bn.TouchArgs
import app.chart.view.TouchSource
import annotation.AnchoredAnnotation
import annotation.ArrowAnnotation
import annotation.BaseAnnotation
import annotation.ContentViewHost
import annotation.EditableTextAnnotation
import annotation.HorizontalAxisAnnotation
import annotation.LineAnnotation
import annotation.VerticalAxisAnnotation

import app.chart.ChartAxis
import app.chart.ScaleAxis

import app.indicators.ChartAnnotation
import app.selvovo.com.data.entity.chart.ChartExtension
import kotlinx.coroutines.flow.update
import app.chart4.ItemDetailEvent
import app.chart5.ChartController
import app.chart5.DragAnnotationListener
import app.chart5.LegendChartSurface
import vm.UpdateLock
import app.util3.ChartUtils

import java.util.Date

/** Drag modifier that creates and edits chart annotations. */
class AnnotationDrawModifier : TouchDispatchBehavior() {
    /**
     * Scratch point reused by every handler, so its value only holds for the handler that just set
     * it.
     */
    private val tempPoint = PointF()
    /**
     * Axis ids given to every annotation created on touch-down; the x and y ids are the same
     * string.
     */
    private val xAxisId = "DefaultAxisId"
    private val yAxisId = "DefaultAxisId"
    /**
     * Annotation being drawn between touch-down and touch-end; while null, move and end events do
     * nothing but still return true.
     */
    private var activeAnnotation: BaseAnnotation? = null
    /**
     * Called once per touch-down; its result is cast to BaseAnnotation, so a factory returning
     * another type throws ClassCastException.
     */
    var annotationFactory: AnnotationFactory = DefaultAnnotationFactory()
    /**
     * While null, commitAnnotation returns at once, so the annotation stays on the surface but is
     * never registered or reported.
     */
    var callbackAdapter: CallbackAdapter? = null
    var annotationIndex: Int = 1

    companion object {
        /**
         * Sets the second point (X2, Y2) from a point in modifier-surface coordinates. For
         * example, with a vertical x axis, the point (100, 300) has 300 read by the x axis and 100
         * by the y axis. The x axis must be a ChartAxis and the y axis a ScaleAxis, or the casts
         * throw; the lock is still released in finally.
         */
        private fun moveAnnotationTo(annotation: BaseAnnotation, point: PointF) {
            val pinnedAnnotation = UpdateLock(annotation)
            try {
                val xAxis = annotation.getXAxis()
                val yAxis = annotation.getYAxis()
                var x: Float
                var y: Float
                if ((xAxis as ChartAxis).isHorizontalAxis()) {
                    x = point.x
                    y = point.y
                } else {
                    x = point.y
                    y = point.x
                }
                val currentX = xAxis.getDataValue(x)
                val currentY = (yAxis as ScaleAxis).getDataValue(y)
                annotation.setX2(currentX)
                annotation.setY2(currentY)
            } finally {
                pinnedAnnotation.release()
            }
        }

    }

    override fun onActionDown(args: TouchArgs): Boolean {
        val modifierSurface = getModifierSurface()
        // A null event sets the point to NaN, and that NaN is handed to the axes' getDataValue.
        val motionEvent = args.event as MotionEvent?
        if (motionEvent != null) {
            val x = motionEvent.x
            val y = motionEvent.y
            tempPoint.set(x, y)
            val chartSurface = args.source as TouchSource
            ChartUtils.translatePoint(chartSurface, tempPoint, modifierSurface)
        } else {
            tempPoint.set(Float.NaN, Float.NaN)
        }

        val chartSurface = parentSurface
        // The annotation joins the surface's list before its points are set, and it stays there
        // even if a later cast throws.
        val annotation = annotationFactory.create(chartSurface, annotationIndex) as BaseAnnotation
        annotation.setXAxisId(xAxisId)
        annotation.setYAxisId(yAxisId)
        chartSurface.getAnnotations().add(annotation)
        activeAnnotation = annotation

        // Sets the first point (X1, Y1) under the same lock and the same axis swap as
        // moveAnnotationTo.
        val pinnedAnnotation = UpdateLock(annotation)
        try {
            var x: Float
            var y: Float
            val xAxis = annotation.getXAxis()
            val yAxis = annotation.getYAxis()
            if ((xAxis as ChartAxis).isHorizontalAxis()) {
                x = tempPoint.x
                y = tempPoint.y
            } else {
                x = tempPoint.y
                y = tempPoint.x
            }

            val currentX = xAxis.getDataValue(x)
            val currentY = (yAxis as ScaleAxis).getDataValue(y)
            annotation.setX1(currentX)
            annotation.setY1(currentY)
        } finally {
            pinnedAnnotation.release()
        }

        val currentAnnotation = activeAnnotation
        // An anchored annotation is committed from this single point, and activeAnnotation is
        // cleared so later moves ignore it. Any other type gets its second point at the down
        // point, so a tap with no move leaves both points equal.
        if (currentAnnotation is AnchoredAnnotation) {
            commitAnnotation(annotation = currentAnnotation)
            activeAnnotation = null
        } else {
            moveAnnotationTo(currentAnnotation!!, tempPoint)
        }
        return true
    }

    override fun onActionMove(args: TouchArgs): Boolean {
        val currentAnnotation = activeAnnotation
        if (currentAnnotation != null) {
            // Casts the event without a null check, unlike onActionDown, so a null event throws
            // here.
            val x = (args.event as MotionEvent).x
            val y = (args.event as MotionEvent).y
            tempPoint.set(x, y)
            val modifierSurface = getModifierSurface()
            val chartSurface = args.source as TouchSource
            ChartUtils.translatePoint(chartSurface, tempPoint, modifierSurface)
            moveAnnotationTo(currentAnnotation, tempPoint)
        }
        return true
    }

    override fun onActionEnd(args: TouchArgs): Boolean {
        val annotation = activeAnnotation
        if (annotation != null) {
            val x = (args.event as MotionEvent).x
            val y = (args.event as MotionEvent).y
            tempPoint.set(x, y)
            val modifierSurface = getModifierSurface()
            val chartSurface = args.source as TouchSource
            ChartUtils.translatePoint(chartSurface, tempPoint, modifierSurface)
            moveAnnotationTo(annotation = annotation, point = tempPoint)
            // Places the final second point before committing, then clears activeAnnotation so the
            // next gesture starts fresh.
            commitAnnotation(annotation)
            activeAnnotation = null
        }
        return true
    }

    /**
     * Requires X1 to be a Date and Y1 a Double; X2 and Y2 may be null or of another type, which
     * then becomes null. Marks the annotation editable before mapping it, so types with no match
     * are editable but unregistered.
     */
    fun commitAnnotation(annotation: BaseAnnotation) {
        val adapter = callbackAdapter ?: return
        val chartController = adapter.controller as ChartController
        val surface = adapter.surface as LegendChartSurface
        annotation.setIsEditable(true)
        val x1 = (annotation.getX1() as Date).time
        val x2 = (annotation.getX2() as? Date)?.time
        val y1 = annotation.getY1() as Double
        val y2 = annotation.getY2() as? Double
        // Millisecond timestamp used both as the item id and as the key in controller.annotations;
        // two commits in the same millisecond share a key, and the later put replaces the earlier.
        val id = System.currentTimeMillis()
        val item = when (annotation) {
            is VerticalAxisAnnotation -> ChartAnnotation(id, ChartExtension.VerLine, x1, x2, y1, y2)
            is HorizontalAxisAnnotation -> ChartAnnotation(id, ChartExtension.HorLine, x1, x2, y1, y2)
            is ArrowAnnotation -> ChartAnnotation(id, ChartExtension.Arrow, x1, x2, y1, y2)
            is LineAnnotation -> ChartAnnotation(id, ChartExtension.Line, x1, x2, y1, y2)
            is EditableTextAnnotation -> ChartAnnotation(id, ChartExtension.Text, x1, x2, y1, y2)
            is ContentViewHost -> ChartAnnotation(id, ChartExtension.Box, x1, x2, y1, y2)
            else -> null
        }
        if (item != null) {
            annotation.setOnAnnotationDragListener(DragAnnotationListener(item, chartController))
            // Only items whose type ordinal is 2, 4 or 5 are checked for zero size; ordinals 0, 1
            // and 3 are always registered.
            when (item.annotationType.ordinal) {
                0, 1, 3 -> {}
                2, 4, 5 -> {
                    // A shape whose two points coincide is discarded.
                    val itemX2 = item.x2
                    // For example, a tap with x1 == x2 and y1 == y2 fails the size check, so the
                    // annotation is handed to j on the surface list and the method returns before
                    // registration. A null y2 never equals y1.
                    if (itemX2 != null && item.x1 == itemX2 && item.y1 == item.y2) {
                        surface.getAnnotations().j(annotation)
                        return
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Registered only after it passes the size check, so discarded shapes never reach the
            // controller or the view model.
            chartController.annotations.put(id, annotation)
            val response = chartController.listener
            if (response != null) {
                // Listener id 9 must target a ProChartPracticeFragment; any other id must target a
                // ProChartFragment, or the cast throws.
                when (response.id) {
                    9 -> {
                        val fragment = response.target as ProChartPracticeFragment
                        fragment.viewModel.onEvent(ItemDetailEvent(item))
                    }

                    else -> {
                        val fragment = response.target as ProChartFragment
                        val viewModel = fragment.viewModel
                        // Appends the item to the chart state and then notifies the view model
                        // that the annotations changed.
                        viewModel.chartState.update { it.copy(annotations = it.annotations + listOf(item)) }
                        viewModel.onAnnotationsChanged()
                    }
                }

            }
        }

    }

}
