/*
 * Turns touch gestures into axis scrolling on a chart surface. onDown stops any running fling and
 * decides whether the gesture counts, based on whether the press lands inside the modifier surface
 * view. onScroll moves the axes directly by the drag distances. onFling starts a Scroller, and
 * applyState then reads its progress on each render pass and feeds the change into the same
 * scrollAxes. attach must run before any gesture, because it creates the scroller that onDown and
 * handleFling dereference.
 */
package chart2

import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import app.chart.AxisBase
import app.chart.view.ChartSurfaceApi
import app.gesture.GestureBehavior
import app.render2.DefaultSurfaceRenderer
import app.theme.Direction
import app.util3.ChartUtils
import logging.LogHolder
import services.RenderPass
import updates.SurfaceLease

/**
 * Pans/scrolls the chart surface on drag and starts a fling decay on release.
 */
class ChartGestureHandler : GestureBehavior() {

    /**
     * The scroller is created in attach and cleared in detach. onDown and handleFling require it
     * to be non-null.
     */
    var scroller: Scroller? = null
    /**
     * These fields hold the scroller position seen on the previous applyState call, so that only
     * the change since then is applied.
     */
    var lastScrollX = 0
    var lastScrollY = 0
    /**
     * onDown sets this flag, and it gates both dragging and flinging for the rest of the gesture.
     */
    var scrollEnabled = false
    /**
     * This is the minimum straight-line drag distance, in pixels, measured from the press point.
     */
    var threshold = 0

    override fun attach(renderPass: RenderPass) {
        super.attach(renderPass)
        scroller = Scroller(surface!!.context, DecelerateInterpolator())
    }

    override fun detach() {
        super.detach()
        scroller = null
    }

    override fun onDown(event: MotionEvent): Boolean {
        // Stopping the scroller here lets a new touch halt a fling that is still running.
        scroller!!.forceFinished(true)
        // The result is false when there is no surface or the current event carries no
        // MotionEvent.
        scrollEnabled = surface?.let { s ->
            val e = currentEvent
            val modifierSurface = s.modifierSurface
            val motionEvent = e.motionEvent
            motionEvent != null &&
                ChartUtils.isPointInView(modifierSurface.view, motionEvent.x, motionEvent.y, e.target)
        } ?: false
        return scrollEnabled
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A fling with no start event is ignored. Any error is passed to LogHolder.logger.k() and the method
        // reports false.
        if (e1 != null) try {
            return handleFling(e1, e2, velocityX, velocityY)
        } catch (t: Throwable) {
            LogHolder.logger.k()
        }
        return false
    }

    /**
     * Any error is logged and the drag is reported as not handled.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = try {
        handleScroll(e1, e2, distanceX, distanceY)
    } catch (t: Throwable) {
        LogHolder.logger.k()
        false
    }

    override fun applyState(renderer: DefaultSurfaceRenderer) {
        val s = scroller
        // computeScrollOffset advances the fling and returns false once it has finished. For
        // example, with lastScrollX 100 and currX 130, the call is scrollAxes(-30, ...) and
        // lastScrollX becomes 130. This matches the onScroll sign convention of previous position
        // minus current position.
        if (s != null && s.computeScrollOffset()) {
            val x = s.currX
            val y = s.currY
            scrollAxes((lastScrollX - x).toFloat(), (lastScrollY - y).toFloat())
            lastScrollX = x
            lastScrollY = y
        }
    }

    fun handleFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (!scrollEnabled) return false
        val s = scroller!!
        // The fling starts from the press point e1 and has unbounded limits, so it stops only by
        // deceleration or forceFinished.
        s.fling(
            Math.round(e1.x),
            Math.round(e1.y),
            Math.round(velocityX),
            Math.round(velocityY),
            Integer.MIN_VALUE,
            Integer.MAX_VALUE,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE
        )
        if (s.computeScrollOffset()) {
            // Seeding the last position with the start point makes the first applyState delta
            // relative to where the fling began.
            lastScrollX = s.startX
            lastScrollY = s.startY
            return true
        }
        return false
    }

    fun handleScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!scrollEnabled) return false
        // A drag that has moved less than threshold pixels from the press does not scroll yet.
        if (e1 != null && Math.hypot((e2.x - e1.x).toDouble(), (e2.y - e1.y).toDouble()) < threshold) return false
        scrollAxes(distanceX, distanceY)
        return true
    }

    fun scrollAxes(x: Float, y: Float) {
        val dir = direction
        val surface = surface as ChartSurfaceApi
        // The lease is held for the whole axis update and released in finally, even if scrolling
        // throws.
        val lease = SurfaceLease(surface)
        try {
            val ct = serviceRegistry
            if (dir != Direction.YDirection) {
                // Only X axes with the same orientation as the single matching axis are scrolled.
                val scrollInverted = (getSingleMatchingAxis() as AxisBase).isHorizontal
                // When the registry is not attached, no axes are scrolled.
                for (a in if (ct.attached) surface.xAxes else emptyList()) {
                    val axis = a as AxisBase
                    if (axis.isHorizontal == scrollInverted) {
                        // A horizontal X axis takes the negated x delta, and a vertical one takes
                        // the negated y delta.
                        axis.scrollBy(if (scrollInverted) -x else -y, xSpeed, xDuration)
                    }
                }
            }
            if (dir == Direction.XDirection) {
                if (animated) {
                    // In X-only mode the Y axes are never scrolled. When animated is set,
                    // applyYRanges is called with null and zero instead.
                    surface.viewportManager.applyYRanges(null, 0L)
                }
            } else {
                for (a in if (ct.attached) surface.yAxes else emptyList()) {
                    val axis = a as AxisBase
                    // Y axes take the delta without negation: x for a horizontal axis and y
                    // otherwise.
                    axis.scrollBy(if (axis.isHorizontal) x else y, ySpeed, yDuration)
                }
            }
        } finally {
            lease.release()
        }
    }

    /**
     * These speeds and durations are passed to scrollBy, the X pair for X axes and the Y pair for
     * Y axes.
     */
    var xSpeed = 1
    var ySpeed = 1
    var xDuration: Int = 1
    var yDuration: Int = 1
    /**
     * XDirection scrolls only X axes, YDirection scrolls only Y axes, and any other value scrolls
     * both.
     */
    var direction: Direction = Direction.XyDirection

    var animated = true
}
