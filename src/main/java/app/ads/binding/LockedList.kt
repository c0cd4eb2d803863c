package app.ads.binding

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import app.deeplink.CurrencyFormatter

/**
 * The counters of a screen's balances (lost R8-merged class; written from its callers, which name its members twice):
 * [animateValue] / [showAmount] count a balance text from the amount it shows to the new one, [release] / [clear] stop
 * every count as the view goes. [capacity] is the number of counters the screen expects.
 */
class LockedList(val capacity: Int) {
    private val animators = HashMap<TextView, ValueAnimator>(capacity)
    private val values = HashMap<TextView, Long>(capacity)

    @Synchronized
    fun animateValue(text: TextView, icon: View, value: Long, prefix: String) {
        val from = values.put(text, value) ?: value
        animators.remove(text)?.cancel()
        if (from == value) {
            text.text = CurrencyFormatter.format(value, prefix)
            return
        }
        animators[text] = ValueAnimator.ofFloat(from.toFloat(), value.toFloat()).apply {
            duration = 500
            addUpdateListener { text.text = CurrencyFormatter.format((it.animatedValue as Float).toLong(), prefix) }
            start()
        }
    }

    fun showAmount(text: TextView, icon: View, amount: Long, symbol: String) = animateValue(text, icon, amount, symbol)

    @Synchronized
    fun release() {
        animators.values.forEach { it.cancel() }
        animators.clear()
    }

    fun clear() = release()
}
