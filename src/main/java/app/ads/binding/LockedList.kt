package app.ads.binding

import android.animation.ValueAnimator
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
