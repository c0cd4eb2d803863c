/*
 * Lays a SeekBarView out at 1000 by 100 px and feeds it synthetic touches. It checks both getValue
 * and the whole-number percents the change listener receives.
 */
package app.selvovo.com.presentation.home.trading.views

import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeekBarViewTest {

    /**
     * Down and event times are 0, and y is 5, inside the 100 px height. The event is recycled
     * after dispatch, since obtain takes it from a shared pool.
     */
    private fun touch(view: SeekBarView, action: Int, x: Float) {
        val event = MotionEvent.obtain(0L, 0L, action, x, 5f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun touchOnTheTrackMapsItsPositionToTheDealAmountPercent() {
        val view = SeekBarView(RuntimeEnvironment.getApplication())
        // An exact measure and layout fix the track at 1000 px, so each touch x maps to a known
        // position on it.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1000, 100)
        val reported = mutableListOf<Int>()
        view.setOnChangeAmountPercent { reported += it }

        // Halfway lies between the 41% (amount 25) and 59% (amount 50) marks.
        touch(view, MotionEvent.ACTION_DOWN, 500f)
        // 500 of 1000 px is 50%, halfway from the 41% mark to the 59% mark ((50−41)/(59−41) =
        // 0.5). That gives 25 + 0.5 × 25 = 37.5.
        assertEquals(37.5f, view.getValue(), 0.001f)
        // Past the end is held at 100; lifting the finger changes nothing.
        touch(view, MotionEvent.ACTION_MOVE, 1500f)
        touch(view, MotionEvent.ACTION_UP, 0f)
        assertEquals(100f, view.getValue(), 0.001f)
        // The listener gets whole numbers, 37 for the 37.5 value. The finger lift adds no entry.
        assertEquals(listOf(37, 100), reported)
    }
}
