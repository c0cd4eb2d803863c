/*
 * Draws a padlock that opens: a white body, an orange keyhole and a white shackle. Every size is
 * given on a 108-unit grid and scaled by the view's width. The owner starts animatorSet, which
 * runs translateAnimator (250 ms) and then rotateAnimator (500 ms). Each frame invalidates the
 * view, and onDraw reads both animated values.
 */
package app.selvovo.com.presentation.dordevo.map.opened

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class LockView(
    context: Context,
    attrs: AttributeSet?
): View(context, attrs, 0) {
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bounds = RectF()
    val path = Path()

    /**
     * For example, a width of 216 px gives a ratio of 2, so the 42-unit body is drawn 84 px wide.
     */
    private val xRatio: Float
        get() = width.toFloat() / 108f

    /**
     * While rotate runs from 0 to 0.5, the shackle's left edge moves from 0 to 25 units (12.5 at
     * 0.25), and then it stays at 25.
     */
    private val braceLeftPoint: Float
        get() = 25f.dp(xRatio).times((rotateAnimator.animatedValue as Float).let { if(it > 0.5f) 0.5f else it } * 2)
    /**
     * The right edge stays at 25 units until rotate passes 0.5, then grows to 50. The shackle
     * narrows to zero width and reopens on the right side.
     */
    private val braceRightPoint: Float
        get() = 25f.dp(xRatio) + 25f.dp(xRatio) * (((rotateAnimator.animatedValue as Float) - 0.5f).let { if(it < 0.0f) 0.0f else it } * 2)


    val translateAnimator = ValueAnimator.ofFloat(0.0f,1.0f).apply {
        duration = 250L
        addUpdateListener { invalidate() }
    }

    val rotateAnimator = ValueAnimator.ofFloat(0.0f,1.0f).apply {
        duration = 500L
        addUpdateListener { invalidate() }
    }

    val animatorSet = AnimatorSet().apply {
        playSequentially(translateAnimator, rotateAnimator)

    }

    private val fillColor = Color.WHITE
    private val accentColor = Color.rgb(0xFF, 0x91, 0x00)

    override fun onDraw(
        canvas: Canvas
    ) {
        canvas.save()
        // The body's frame starts at the vertical centre and is centred horizontally, so the 42×30
        // body hangs below the centre line.
        canvas.translate(
            width / 2f - (42f.dp(xRatio) / 2f),
            height.toFloat() / 2f,
        )
        val w = 42f.dp(xRatio)
        val h = 30f.dp(xRatio)
        val bounds = bounds
        bounds.set(
            0f,
            0f,
            w,
            h,
        )
        val p = strokePaint
        p.style = Paint.Style.FILL
        p.color = fillColor
        canvas.drawRect(
            bounds,
            p
        )
        p.color = accentColor
        // Moves the rectangle up 2.5 units, so the keyhole is centred 12.5 units below the body's
        // top instead of 15.
        bounds.offset(0f, -5f.dp(xRatio) / 2f)
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 5f.dp(xRatio), p)
        val path = path
        path.reset()
        path.moveTo(
            bounds.centerX(),
            bounds.centerY() - 5f.dp(xRatio)
        )
        // The triangle's tip is 5 units above the circle's centre, and its 8-unit-wide base is 10
        // units below it.
        path.lineTo(
            bounds.centerX() - 5f.dp(xRatio) * 0.8f,
            bounds.centerY() + 5f.dp(xRatio) * 2.0f
        )
        path.lineTo(
            bounds.centerX() + 5f.dp(xRatio) * 0.8f,
            bounds.centerY() + 5f.dp(xRatio) * 2.0f
        )
        path.lineTo(
            bounds.centerX(),
            bounds.centerY() - 5f.dp(xRatio)
        )
        path.close()

        canvas.drawPath(path, p)
        canvas.restore()
        canvas.save()
        // The shackle's frame is 20 units above the centre, so y = 20 in this frame is the top of
        // the body.
        canvas.translate(
            width / 2f - (25f.dp(xRatio) / 2f),
            height / 2f - 20f.dp(xRatio)
        )
        p.color = fillColor
        // A short fixed segment at the shackle's right leg, just above the body. It stays in place
        // while the shackle lifts.
        canvas.drawLine(
            0f + 25f.dp(xRatio),
            15f.dp(xRatio),
            25f.dp(xRatio),
            20f.dp(xRatio),
            p
        )
        canvas.restore()
        canvas.save()
        canvas.translate(
            width / 2f - (25f.dp(xRatio) / 2f),
            height / 2f - 20f.dp(xRatio) - 5f.dp(xRatio) * (translateAnimator.animatedValue as Float)
        )

        path.reset()
        path.moveTo(braceLeftPoint, 20f.dp(xRatio))
        path.arcTo(braceLeftPoint, 0f.dp(xRatio), braceRightPoint, 25f.dp(xRatio), 180f, 180f, false)
        path.lineTo(braceRightPoint, 20f.dp(xRatio))
        p.style = Paint.Style.STROKE
        p.strokeWidth = 5f.dp(xRatio)
        canvas.drawPath(path, p)
        canvas.restore()
    }

    companion object {
        // Scales a size given on the 108-unit design grid by the view's width ratio.
        private fun Float.dp(ratio: Float): Float = this * ratio
    }
}
