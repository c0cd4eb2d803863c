package app.selvovo.com.presentation.dordevo.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlin.math.ceil

/**
 * The map wheel's view (the lost wheel view, drawn plainly): one section a continent in its colour, the first at the
 * top, where the wheel's pointer is. It turns on its own until it is sent to a section, and rests with that one's middle
 * at the top.
 */
class CompassView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var turning: ObjectAnimator? = null

    /** The sections' colours, clockwise from the top. */
    var sections: List<Int> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sweep = 360f / sections.size
        sections.forEachIndexed { index, color ->
            paint.color = color
            canvas.drawArc(0f, 0f, width.toFloat(), height.toFloat(), index * sweep - 90f, sweep, true, paint)
        }
    }

    /** Turns on its own, a turn a second, until [stopAt]. */
    fun idle() {
        turning?.cancel()
        turning = ObjectAnimator.ofFloat(this, ROTATION, rotation, rotation + 360f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onDetachedFromWindow() {
        turning?.takeIf { it.repeatCount == ValueAnimator.INFINITE }?.cancel()
        super.onDetachedFromWindow()
    }

    /** Slows down over two more turns to rest on section [index], then calls [onRest]. */
    fun stopAt(index: Int, onRest: () -> Unit) {
        turning?.cancel()
        val sweep = 360f / sections.size
        val target = ceil(rotation / 360f) * 360f + 720f - (index + 0.5f) * sweep
        turning = ObjectAnimator.ofFloat(this, ROTATION, rotation, target).apply {
            duration = 3000L
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onRest()
            })
            start()
        }
    }
}
