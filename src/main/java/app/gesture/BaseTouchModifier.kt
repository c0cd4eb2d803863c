/*
 * Base for cursor-style touch modifiers. It keeps a DragHandler bound to the chart's renderable
 * series and a RangeDragHandler bound to its x and y axes, rebinds them on attach and whenever the
 * series or axes change, and unbinds them in detach. Touch-down, move and end all go through
 * handleTouch, each with its own listener. handleTouch builds one touch point, translates it into
 * modifier-surface coordinates and passes it on only if it lies inside the surface. handleTouch
 * and onEnabledChanged cast this to ChartCursorModifier, so every subclass must be one.
 */
package app.gesture

import android.graphics.PointF
import android.util.TypedValue
import android.view.MotionEvent

import bm.DisplayInfo
import bn.TouchArgs
import app.chart.view.TouchSource
import app.bridge.IndexedCallback
import app.tooltip.DragHandler
import app.tooltip.ModifierBinding
import app.tooltip.RangeDragHandler
import tm.RenderPass
import app.chart5.ChartCursorModifier
import um.Listener
import vm.BooleanProperty
import app.util3.ChartUtils

/** Base touch modifier that tracks the chart's series and axes and reports touch points. */
abstract class BaseTouchModifier : TouchDispatchBehavior {
    /**
     * Scratch point starting at NaN, reused by every call to handleTouch.
     */
    private val tempPoint = PointF(Float.NaN, Float.NaN)
    /**
     * Listeners handed to handleTouch for move (0), down (1) and end (2) events.
     */
    protected val moveHandler = Handler(this, 0)
    protected val downHandler = Handler(this, 1)
    protected val upHandler = Handler(this, 2)
    /**
     * While its value is false, the drag handler is left with no series.
     */
    private val seriesEnabled = BooleanProperty(1, IndexedCallback(this, 11), true)
    protected val dragHandler: DragHandler
    /**
     * Always true through the only constructor, so the axes handler is always bound to the
     * surface's axes.
     */
    protected val useAxes: Boolean
    protected val rangeDragHandler: RangeDragHandler

    constructor(dragHandler: DragHandler, rangeDragHandler: RangeDragHandler) : super() {
        this.dragHandler = dragHandler
        useAxes = true
        this.rangeDragHandler = rangeDragHandler
    }

    /**
     * Binds the series handler, then resets its series to null before setting the current list, so
     * a reused handler drops any earlier list. Each axis list goes through the same steps: clear
     * the old list and its observer, then install the surface's list.
     */
    override fun attachTo(renderPass: RenderPass) {
        super.attachTo(renderPass)
        val isSeriesEnabled = seriesEnabled.value
        val seriesHandler = dragHandler
        ModifierBinding.attach(seriesHandler, this, isSeriesEnabled)
        seriesHandler.setSeries(null)
        if (seriesEnabled.value) {
            seriesHandler.setSeries(parentSurface.getRenderableSeries())
        }
        val axesHandler = rangeDragHandler
        val attachAxes = useAxes
        ModifierBinding.attach(axesHandler, this, attachAxes)
        val currentXAxes = axesHandler.xAxes
        val xAxesObserver = axesHandler.xAxesObserver
        if (currentXAxes != null) {
            axesHandler.xAxes = null
            xAxesObserver.observe(null)
        }
        if (attachAxes) {
            val xAxes = parentSurface.getXAxes()
            // After the reset above, the handler's list is null, so this only skips when the
            // surface itself returns null axes.
            if (axesHandler.xAxes !== xAxes) {
                axesHandler.xAxes = xAxes
                xAxesObserver.observe(xAxes)
            }
        }
        val currentYAxes = axesHandler.yAxes
        val yAxesObserver = axesHandler.yAxesObserver
        if (currentYAxes != null) {
            axesHandler.yAxes = null
            yAxesObserver.observe(null)
        }
        if (attachAxes) {
            val yAxes = parentSurface.getYAxes()
            if (axesHandler.yAxes !== yAxes) {
                axesHandler.yAxes = yAxes
                yAxesObserver.observe(yAxes)
            }
        }
    }

    /**
     * Repeats the series reset from attachTo whenever the surface's series change.
     */
    final override fun onRenderableSeriesChanged() {
        val seriesHandler = dragHandler
        seriesHandler.setSeries(null)
        if (seriesEnabled.value) {
            val seriesList = parentSurface.getRenderableSeries()
            seriesHandler.setSeries(seriesList)
        }
    }

    /**
     * Unbinds in reverse order: axes are cleared and detached, then series, and super.detach runs
     * last.
     */
    override fun detach() {
        val axesHandler = rangeDragHandler
        if (axesHandler.xAxes != null) {
            axesHandler.xAxes = null
            axesHandler.xAxesObserver.observe(null)
        }
        if (axesHandler.yAxes != null) {
            axesHandler.yAxes = null
            axesHandler.yAxesObserver.observe(null)
        }
        axesHandler.detach()
        val seriesHandler = dragHandler
        seriesHandler.setSeries(null)
        seriesHandler.detach()
        super.detach()
    }

    /**
     * Same clear-then-rebind steps as attachTo, limited to the y axes.
     */
    final override fun onYAxesChanged() {
        val axesHandler = rangeDragHandler
        val currentYAxes = axesHandler.yAxes
        val yAxesObserver = axesHandler.yAxesObserver
        if (currentYAxes != null) {
            axesHandler.yAxes = null
            yAxesObserver.observe(null)
        }
        if (useAxes) {
            val yAxes = parentSurface.getYAxes()
            if (axesHandler.yAxes !== yAxes) {
                axesHandler.yAxes = yAxes
                yAxesObserver.observe(yAxes)
            }
        }
    }

    /**
     * Same clear-then-rebind steps as attachTo, limited to the x axes.
     */
    final override fun onXAxesChanged() {
        val axesHandler = rangeDragHandler
        val currentXAxes = axesHandler.xAxes
        val xAxesObserver = axesHandler.xAxesObserver
        if (currentXAxes != null) {
            axesHandler.xAxes = null
            xAxesObserver.observe(null)
        }
        if (useAxes) {
            val xAxes = parentSurface.getXAxes()
            if (axesHandler.xAxes !== xAxes) {
                axesHandler.xAxes = xAxes
                xAxesObserver.observe(xAxes)
            }
        }
    }

    /**
     * Disabling clears both handlers and the overlay; enabling changes nothing until the next
     * touch.
     */
    final override fun onEnabledChanged(enabled: Boolean) {
        if (!enabled) {
            val modifier = this as ChartCursorModifier
            modifier.dragHandler.clear()
            modifier.rangeDragHandler.clear()
            modifier.overlay.clear()
        }
    }

    final override fun onActionDown(args: TouchArgs): Boolean {
        return handleTouch(args, downHandler)
    }

    final override fun onActionMove(args: TouchArgs): Boolean {
        return handleTouch(args, moveHandler)
    }

    final override fun onActionEnd(args: TouchArgs): Boolean {
        return handleTouch(args, upHandler)
    }

    /**
     * Returns false and clears the handlers and overlay when the surface is missing, the modifier
     * is disabled, or the point falls outside the surface. Otherwise it gives the point to the
     * listener and returns true.
     */
    fun handleTouch(args: TouchArgs, listener: Listener): Boolean {
        val modifierSurface = getModifierSurface()
        var handled = modifierSurface != null && isEnabled
        if (handled) {
            val modifier = this as ChartCursorModifier
            val currentPoint = tempPoint
            val event = args.event as MotionEvent
            val touchPoint: PointF
            // With two pointers, the point is their midpoint and no offset is applied. For
            // example, (100, 200) and (300, 400) give (200, 300).
            if (event.pointerCount == 2) {
                val x = event.getX(0)
                val y = event.getY(0)
                val x1 = event.getX(1)
                val y1 = event.getY(1)
                touchPoint = PointF((x + x1) / 2.0f, (y + y1) / 2.0f)
            } else {
                touchPoint = PointF(event.x, event.y)
                // Shift the point by the configured offset in the configured direction.
                val displayInfo = modifier.services.getService(DisplayInfo::class.java) as DisplayInfo
                // Converts offsetDp to whole pixels. For example, 20 dp at density 2 gives 40 px.
                // Ordinals 0–3 shift along one axis (−x, −y, +x, +y) and 4–7 shift diagonally.
                // With 40 px and ordinal 5, (100, 100) becomes (140, 60). Any other ordinal leaves
                // the point unshifted.
                val offset = Math.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, modifier.offsetDp, displayInfo.displayMetrics)
                ).toFloat()
                val dx: Float
                val dy: Float
                when (modifier.offsetPosition.ordinal) {
                    0 -> {
                        dx = -offset
                        dy = 0.0f
                    }
                    1 -> {
                        dx = 0.0f
                        dy = -offset
                    }
                    2 -> {
                        dx = offset
                        dy = 0.0f
                    }
                    3 -> {
                        dx = 0.0f
                        dy = offset
                    }
                    4 -> {
                        dx = -offset
                        dy = -offset
                    }
                    5 -> {
                        dx = offset
                        dy = -offset
                    }
                    6 -> {
                        dx = -offset
                        dy = offset
                    }
                    7 -> {
                        dx = offset
                        dy = offset
                    }
                    else -> {
                        dx = 0.0f
                        dy = 0.0f
                    }
                }
                touchPoint.x += dx
                touchPoint.y += dy
            }
            currentPoint.set(touchPoint.x, touchPoint.y)
            val surface = modifier.getModifierSurface()
                ?: throw UnsupportedOperationException("ModifierSurface should be not null")
            val source = args.source as TouchSource
            ChartUtils.translatePoint(source, currentPoint, surface)
            // The pointer notice and onPointChanged run before the bounds check, so they also see
            // points outside the surface.
            ChartUtils.notifyPointer(surface, currentPoint.x, currentPoint.y)
            modifier.onPointChanged(currentPoint)
            val bounds = getModifierSurface()!!
            // The point must pass isValidNumber on both coordinates and lie within [0, width] ×
            // [0, height], edges included. For example, with a width of 500, x = 500 passes and x
            // = 500.1 fails.
            val insideX = ChartUtils.isValidNumber(currentPoint.x) && ChartUtils.isValidNumber(currentPoint.y) &&
                currentPoint.x >= 0.0f && currentPoint.x <= bounds.getLayoutWidth()
            val pointY = currentPoint.y
            handled = insideX and (pointY >= 0.0f && pointY <= bounds.getLayoutHeight())
            if (handled) {
                listener.onPoint(currentPoint, true)
            }
        }
        if (!handled) {
            val modifier = this as ChartCursorModifier
            modifier.dragHandler.clear()
            modifier.rangeDragHandler.clear()
            modifier.overlay.clear()
        }
        return handled
    }
}
