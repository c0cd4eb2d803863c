package app.gesture

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pinch zoom's step on the chart's axes: doubled, split at the focus, in each axis's own direction. */
@RunWith(RobolectricTestRunner::class)
class PinchZoomBehaviorTest {

    private fun assertRange(min: Double, max: Double, axis: TestAxis) {
        assertEquals(min, axis.visibleRange.min, 1e-9)
        assertEquals(max, axis.visibleRange.max, 1e-9)
    }

    @Test
    fun aPinchStepGrowsOrNarrowsEachAxisAroundTheFocus() {
        val zoom = PinchZoomBehavior()
        val focus = PointF(250f, 750f) // a quarter of the width from the left and of the height up from the bottom
        val y = TestAxis(false)
        val yInverted = TestAxis(false, inverted = true)
        val x = TestAxis(true)
        // 0.1 doubled is 0.2 of the span: a quarter of it at the focus's near end, the rest at the far end
        zoom.applyScaleToAxes(0.1, 0.1, focus, listOf(y, yInverted, x))
        assertRange(-5.0, 115.0, y)
        assertRange(-15.0, 105.0, yInverted) // its bottom end is its max
        assertRange(-5.0, 115.0, x) // 25 stays under the fingers

        val narrowed = TestAxis(false)
        zoom.applyScaleToAxes(0.0, -0.1, focus, listOf(narrowed))
        assertRange(5.0, 85.0, narrowed)
    }
}
