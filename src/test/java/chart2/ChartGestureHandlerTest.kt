package chart2

import android.os.Looper
import android.view.MotionEvent
import app.chart.AxisBase
import app.chart.view.ChartSurfaceApi
import app.collections.AxisCollection
import app.render2.DefaultSurfaceRenderer
import app.render2.RenderErrorLog
import bm.ChartAction
import com.ixvevio.charting.visuals.IxveVioSurface
import drawing.DrawingCanvas
import drawing.DrawingFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import services.RenderPass
import tm.ServiceRegistry
import java.lang.reflect.Proxy
import java.time.Duration

/** The chart's pan: a drag scrolls the axes once it passes the threshold, and a fling goes on scrolling them. */
@RunWith(RobolectricTestRunner::class)
class ChartGestureHandlerTest {

    /** An axis 1000 px long showing 0..100, so 10 px are 1. */
    private class Axis(val horizontal: Boolean) : AxisBase() {
        init {
            if (horizontal) bounds.set(0, 0, 1000, 50) else bounds.set(0, 0, 50, 1000)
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

    private val x = Axis(true)
    private val y = Axis(false)
    private val handler = ChartGestureHandler().apply { receiveHandledEvents = true; threshold = 5 }

    private fun touch(x: Float, y: Float) = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0)

    private fun assertRange(min: Double, axis: Axis) {
        assertEquals(min, axis.visibleRange.min, 1e-9)
        assertEquals(min + 100, axis.visibleRange.max, 1e-9)
    }

    @Test
    fun aDragScrollsPastTheThresholdAndAFlingKeepsScrolling() {
        val xAxes = AxisCollection().apply { add(x) }
        val yAxes = AxisCollection().apply { add(y) }
        val surface = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChartSurfaceApi::class.java)) { _, m, _ ->
            when (m.name) { "getXAxes" -> xAxes; "getYAxes" -> yAxes; "getContext" -> RuntimeEnvironment.getApplication(); "getTheme" -> 0; else -> null }
        }
        handler.attach(ServiceRegistry(1).apply { addService(ChartSurfaceApi::class.java, surface) })
        handler.scrollEnabled = true
        val press = touch(100f, 100f)

        // 4 px from the press, under the threshold: nothing scrolls
        assertFalse(handler.onScroll(press, touch(103f, 102f), -3f, -2f))
        assertRange(0.0, x)
        // then 10 px right and 20 px down: earlier times and higher rates come into view
        assertTrue(handler.onScroll(press, touch(110f, 120f), -10f, -20f))
        assertRange(-1.0, x)
        assertRange(2.0, y)

        // a fling to the right scrolls on by the fling's travel since the last frame, and only by that
        assertTrue(handler.onFling(press, touch(110f, 120f), 2000f, 0f))
        val scroller = handler.scroller!!
        val frame = DefaultSurfaceRenderer(IxveVioSurface(RuntimeEnvironment.getApplication()))
        for (step in 1..2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            handler.applyState(frame)
            assertTrue(scroller.currX > 100)
            assertRange(-1.0 - (scroller.currX - 100) / 10.0, x)
        }
        assertRange(2.0, y)
    }
}
