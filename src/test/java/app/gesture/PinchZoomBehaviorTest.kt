package app.gesture

import android.graphics.PointF
import app.chart.AxisBase
import app.render2.RenderErrorLog
import bm.ChartAction
import drawing.DrawingCanvas
import drawing.DrawingFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import services.RenderPass

/** The pinch zoom's step on the chart's axes: doubled, split at the focus, in each axis's own direction. */
class PinchZoomBehaviorTest {

    /** An axis 1000 px high showing 0..100. */
    private class Axis(val horizontal: Boolean, inverted: Boolean = false) : AxisBase() {
        init {
            this.inverted = inverted
            bounds.set(0, 0, 50, 1000)
            visibleRange.max = 100.0
        }
        override fun isHorizontal() = horizontal
        override fun draw(canvas: DrawingCanvas, factory: DrawingFactory) {}
        override fun getLayoutWidth() = bounds.width()
        override fun getLayoutHeight() = bounds.height()
        override fun getLayoutRect() = bounds
        override fun arrange(left: Int, top: Int, right: Int, bottom: Int) {}
        override fun onFrame() {}
        override fun onPass(factory: DrawingFactory, log: RenderErrorLog) {}
        override fun registerService(action: ChartAction) {}
        override fun isAttached() = false
        override fun attach(services: RenderPass) {}
        override fun detach() {}
    }

    private fun assertRange(min: Double, max: Double, axis: Axis) {
        assertEquals(min, axis.visibleRange.min, 1e-9)
        assertEquals(max, axis.visibleRange.max, 1e-9)
    }

    @Test
    fun aPinchStepGrowsOrNarrowsEachAxisAroundTheFocus() {
        val zoom = PinchZoomBehavior().apply { receiveHandledEvents = true; setEnabled(true) }
        val focus = PointF(20f, 750f) // a quarter of the height up from the bottom
        val y = Axis(false)
        val yInverted = Axis(false, inverted = true)
        val x = Axis(true)
        // 0.1 doubled is 0.2 of the span: a quarter of it at the bottom end, the rest at the top
        zoom.applyScaleToAxes(0.0, 0.1, focus, listOf(y, yInverted, x))
        assertRange(-5.0, 115.0, y)
        assertRange(-15.0, 105.0, yInverted) // its bottom end is its max
        assertRange(0.0, 100.0, x) // an x axis takes the x step, none here

        val narrowed = Axis(false)
        zoom.applyScaleToAxes(0.0, -0.1, focus, listOf(narrowed))
        assertRange(5.0, 85.0, narrowed)
    }
}
