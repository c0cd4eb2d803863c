package chart2

import android.os.Looper
import android.view.MotionEvent
import app.chart.view.ChartSurfaceApi
import app.collections.AxisCollection
import app.gesture.TestAxis
import app.render2.DefaultSurfaceRenderer
import com.ixvevio.charting.visuals.IxveVioSurface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tm.ServiceRegistry
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The chart's pan: a drag scrolls the axes once it passes the threshold, and a fling goes on scrolling them; the axes
 * that it scrolls are found by their ids.
 */
@RunWith(RobolectricTestRunner::class)
class ChartGestureHandlerTest {

    private val x = TestAxis(true)
    private val y = TestAxis(false)
    private val handler = ChartGestureHandler().apply { threshold = 5 }

    private fun touch(x: Float, y: Float) = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0)

    private fun assertRange(min: Double, axis: TestAxis) {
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

    @Test
    fun anAxisIsFoundByItsOwnId() {
        val left = TestAxis(false).apply { axisId = "left" }
        val right = TestAxis(false).apply { axisId = "right" }
        val yAxes = AxisCollection().apply { add(left); add(right) }
        assertSame(right, yAxes.getAxisById("right"))
        assertSame(left, yAxes.getAxisById("left"))
        assertNull(yAxes.getAxisById("DefaultAxisId"))
    }
}
