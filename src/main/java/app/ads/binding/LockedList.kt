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
import android.widget.ImageView
import android.widget.TextView
import app.deeplink.CurrencyFormatter

/**
 * The screens' lost holder of their running balance animators (R8's name): [showAmount] counts a balance
 * text from the amount it shows to the new one, [clear] ends them all as the view goes.
 */
class LockedList(capacity: Int) {
    private val animators = ArrayList<ValueAnimator>(capacity)

    @Synchronized
    fun showAmount(text: TextView, icon: ImageView, amount: Long, symbol: String) {
        val from = text.tag as? Long ?: amount
        text.tag = amount
        val animator = ValueAnimator.ofFloat(from.toFloat(), amount.toFloat())
        animator.addUpdateListener { text.text = CurrencyFormatter.format((it.animatedValue as Float).toLong(), symbol) }
        animators.add(animator)
        animator.start()
    }

    @Synchronized
    fun clear() {
        animators.forEach { it.cancel() }
        animators.clear()
    }
}
