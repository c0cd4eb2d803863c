/*
 * Draws a pill-shaped challenge progress bar with a centred label, or a locked pill when text is
 * set. onMeasure caps the height, and onDraw clips nine-patch drawables to rounded paths built
 * from the current size. The setters of maxProgress, curProgress and text each redraw the view.
 * progressAnimator drives curProgress frame by frame to animate changes.
 */
package app.selvovo.com.presentation.home.dailychallenges.general

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withClip
import app.selvovo.com.R
import kotlin.math.roundToInt

class ChallengeProgressView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val progressDrawable: NinePatchDrawable = (context.getDrawable(R.drawable.challenge_progress) as NinePatchDrawable)
    private val backgroundDrawable: NinePatchDrawable = (context.getDrawable(R.drawable.challenge_progress_bg) as NinePatchDrawable)
    private val lockDrawable: NinePatchDrawable = (context.getDrawable(R.drawable.challenge_progress_lock) as NinePatchDrawable)

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The animator is created with no values, so a caller must set its start and end before
     * starting it. Each frame writes curProgress, and that setter invalidates, giving a linear 1.2
     * second sweep.
     */
    val progressAnimator = ValueAnimator.ofInt().apply {
        this.duration = 1200L
        this.interpolator = LinearInterpolator()
        this.addUpdateListener { curProgress = it.animatedValue as Int }
    }

    var maxProgress: Int = 70000
        set(value) {
            field = value
            invalidate()
        }
    var curProgress: Int = 5000
        set(value) {
            field = value
            invalidate()
        }
    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    val bounds = RectF()
    private val clipPath = Path()
    private val textSize: Float

    init {
        progressPaint.color = Color.parseColor("#FF8A00")
        progressPaint.style = Paint.Style.FILL
        textPaint.color = Color.parseColor("#FFFFFF")
        textPaint.style = Paint.Style.FILL
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.rubik_medium)
        textPaint.textAlign = Paint.Align.CENTER

        textSize = context.resources.getDimensionPixelOffset(R.dimen._8sdp).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width follows the parent's spec, while the height is limited to at most the _22sdp
        // dimension.
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
        context.resources.getDimensionPixelOffset(R.dimen._22sdp),
                MeasureSpec.AT_MOST))
    }

    override fun onDraw(canvas: Canvas) {
        this.bounds.set(0f, 0f, width.toFloat(), height.toFloat())

        clipPath.reset()
        // A corner radius of half the height makes both ends fully round.
        clipPath.addRoundRect(bounds, bounds.centerY(), bounds.centerY(), Path.Direction.CW)
        clipPath.close()
        if (text.isEmpty()) {
            canvas.withClip(clipPath) {
                drawNinePatch(canvas, backgroundDrawable)
            }

            canvas.withClip(clipPath) {
                clipPath.reset()
                // The outer clip is already on the canvas here, so reusing clipPath does not
                // change it. The bar's rect starts one height left of the view, which hides its
                // own left rounded end, so only the outer pill shapes that side. For width 200 and
                // height 20, a value of 5000 of 70000 gives a rect from -20 to about 14.3.
                clipPath.addRoundRect(
                    bounds.left - bounds.height(), bounds.top,
                    curProgress.toFloat() / maxProgress * bounds.right,
                    bounds.bottom,
                    bounds.centerY(), bounds.centerY(), Path.Direction.CW
                )
                clipPath.close()
                canvas.withClip(clipPath) {
                    drawNinePatch(canvas, progressDrawable)
                }
            }
        } else {
            canvas.withClip(clipPath) {
                drawNinePatch(canvas, lockDrawable)
            }
        }

        textPaint.textSize = textSize
        // Ascent is negative, so moving down by half the sum of descent and ascent centres the
        // glyphs. With ascent -10 and descent 3, the baseline sits 3.5 px below centre.
        val textYPos = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        // Without text, the label shows the counts, such as 5000/70000.
        canvas.drawText(if (text.isEmpty()) "$curProgress/$maxProgress" else text, bounds.centerX(), textYPos, textPaint)
    }

    fun drawNinePatch(canvas: Canvas, drawable: NinePatchDrawable) {
        drawable.setTargetDensity(50)
        // The bounds are reset on every draw, so the patch stretches to the view's current size
        // and the caller's clip decides what shows.
        drawable.setBounds(0, 0, (bounds.width() * 1f).roundToInt(), bounds.height().roundToInt())
        drawable.draw(canvas)
    }


}
