package rating

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The rating screen's countdown (the lost view class behind the binding's timerView): while resumed it shows the
 * time left until [endsAt], once a second; RatingListFragment pauses it in onPause. With no end set it shows nothing.
 */
class RatingTimerView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var endsAt: Long? = null

    private val tick = object : Runnable {
        override fun run() {
            val left = (endsAt ?: return) - System.currentTimeMillis()
            text = DateUtils.formatElapsedTime(maxOf(left, 0L) / 1000)
            if (left > 0) postDelayed(this, 1000)
        }
    }

    fun pause() = removeCallbacks(tick)

    fun resume() {
        removeCallbacks(tick)
        tick.run()
    }
}
