package app.ads.binding

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

/**
 * The counters of a screen's balances (lost; written from its callers): [animateValue] counts a text view up or down to
 * its new value, [release] stops every count. [capacity] is the number of counters the screen expects.
 */
class LockedList(val capacity: Int) {
    private val animators = HashMap<TextView, ValueAnimator>(capacity)
    private val values = HashMap<TextView, Long>(capacity)

    fun animateValue(text: TextView, icon: View, value: Long, prefix: String) {
        val from = values.put(text, value) ?: value
        animators.remove(text)?.cancel()
        if (from == value) {
            text.text = "$prefix$value"
            return
        }
        animators[text] = ValueAnimator.ofFloat(from.toFloat(), value.toFloat()).apply {
            duration = 500
            addUpdateListener { text.text = "$prefix${(it.animatedValue as Float).toLong()}" }
            start()
        }
    }

    fun release() {
        animators.values.forEach { it.cancel() }
        animators.clear()
    }
}
