/*
 * Draws a pill-shaped progress bar: a dark rounded track under a nine-patch frame, an orange fill
 * for current/max and a centred "current/max" label. Assigning a different ProgressState to
 * progress keeps the old one and starts a ValueAnimator whose frames only invalidate. On each
 * frame onDraw calls getAnimatedProgress for an interpolated value and max. Once the value reaches
 * the max, or setMaxLevel(true) was called, the full track and an infinity icon replace the fill
 * and text.
 */
package app.selvovo.com.presentation.dordevo.realestate.outside

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.core.graphics.toColorInt
import app.selvovo.com.R
import androidx.core.content.res.ResourcesCompat
import logging.LogHolder
import kotlin.math.roundToInt
import app.city2.ProgressState

class ObjectProgressBarView(
    context: Context, attributeSet: AttributeSet?
) : View(
    context,
    attributeSet,
    0
) {

    private val backgroundDrawable =
        context.getDrawable(R.drawable.bg_object_progress) as NinePatchDrawable

    private val infinityIcon = context.getDrawable(R.drawable.ic_infinity)!!

    private val bounds = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textSize: Float

    // внутреннии отступы ректа
    private val horizontalInset: Float
    private val verticalInset: Float

    /**
     * Never cleared, so every later draw still interpolates from it with the animator's current
     * fraction.
     */
    private var previousProgress: ProgressState? = null

    companion object {
        private const val INITIAL_STATE = 0
    }

    private var maxLevel: Boolean = false

    fun setMaxLevel(maxLevel: Boolean) {
        this.maxLevel = maxLevel
        invalidate()
    }

    /**
     * An equal value is ignored. The animation starts only when the old max is non-zero; otherwise
     * getAnimatedProgress shows the new value at once. The initializer sets the backing field
     * directly, so construction never runs this setter before the animator below exists.
     */
    var progress: ProgressState = ProgressState(1, INITIAL_STATE, INITIAL_STATE)
        set(progress) {
            if (field != progress) {
                previousProgress = field
                field = progress
                invalidate()
                previousProgress?.let {
                    if (it.max != 0) {
                        animator.start()
                        LogHolder.tree.g("${previousProgress?.toString()} --> ${progress.toString()}")
                    }
                }
            }
        }

    /**
     * Restarting mid-run begins again at fraction 0, interpolating from the newest
     * previousProgress.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { invalidate() }
        duration = 1600
    }

    init {
        fillPaint.apply {
            color = "#FF8A00".toColorInt()
            style = Paint.Style.FILL
        }

        textPaint.apply {
            color = "#FFFFFF".toColorInt()
            style = Paint.Style.FILL
            typeface = ResourcesCompat.getFont(context, R.font.rubik_medium)
            textAlign = Paint.Align.CENTER
        }
        textSize = context.resources.getDimensionPixelOffset(R.dimen._9sdp).toFloat()

        horizontalInset =
            context.resources.getDimensionPixelOffset(R.dimen._2sdp)
                .toFloat()
        verticalInset =
            context.resources.getDimensionPixelOffset(R.dimen._2sdp)
                .toFloat()
    }

    /**
     * Returns the value and max to show for this frame. Within one level the value moves linearly
     * from the old current to the new one. On a level increase the span is the rest of the old
     * level plus the new current, and the value wraps past the old max into the new max. For
     * example, old level 1 at 8/10 and new level 2 at 3/20 give a span of 5: fraction 0.2 shows
     * 9/10, 0.6 gives 11 and shows 1/20, and 1 gives 13 and shows 3/20.
     */
    private fun getAnimatedProgress(): Pair<Int, Int> {
        return previousProgress?.let {
            val startProgress = it.current
            val endProgressMax = it.max
            if (endProgressMax == 0) {
                return@let null
            }
            val fraction = animator.animatedFraction
            val isNewLevel = it.level < progress.level
            val progressAll = if (isNewLevel) {
                endProgressMax - startProgress + progress.current
            } else progress.current - startProgress
            val animatedValue = startProgress + progressAll * fraction
            val endProgressValue = (animatedValue.let { value ->
                if (value >= endProgressMax) {
                    value - endProgressMax
                } else {
                    value
                }
            })
            val finalMax = if (isNewLevel && animatedValue >= endProgressMax) progress.max
            else endProgressMax

            return@let (endProgressValue).roundToInt() to finalMax
        } ?: (progress.current to progress.max)
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        bounds.set(0f, 0f, width, height)
        // fillPaint is shared: it is dark for the track here and orange for the fill after the
        // frame is drawn.
        fillPaint.color = "#1b1440".toColorInt()
        canvas.drawRoundRect(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            bounds.height() / 2f,
            bounds.height() / 2f,
            fillPaint
        )
        backgroundDrawable.setTargetDensity(DisplayMetrics.DENSITY_LOW)
        backgroundDrawable.setBounds(0, 0, width.toInt(), height.toInt())
        backgroundDrawable.draw(canvas)


        fillPaint.color = "#FF8A00".toColorInt()
        // bounds becomes the inner area; for a 300x40 view and 2 px insets it is 296x36.
        bounds.inset(horizontalInset, verticalInset)

        val (animatedProgress, animatedProgressMax) = getAnimatedProgress()

        if (animatedProgress >= animatedProgressMax || maxLevel) {
            canvas.drawRoundRect(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                bounds.height() / 2f,
                bounds.height() / 2f,
                fillPaint
            )

            // The icon is a square as tall as the view and centred: for 300x40 it spans 130..170
            // across and 0..40 down.
            val minScale = this.height / 2

            val infinityLeft = ((width / 2f) - minScale).roundToInt()
            val infinityTop = ((height / 2f) - minScale).roundToInt()
            val infinityRight = ((width / 2f) + minScale).roundToInt()
            val infinityBottom = ((height / 2f) + minScale).roundToInt()

            infinityIcon.setBounds(
                infinityLeft, infinityTop, infinityRight, infinityBottom
            )
            infinityIcon.draw(canvas)
        } else {
            if (animatedProgressMax != 0) {
                // For 1/20 on a 296 px track this is 14.8, which the minimum below widens to 36
                // px.
                val percentWidth = (animatedProgress.toFloat() / animatedProgressMax) * bounds.width()
                if (percentWidth != 0f) {
                    val left = bounds.left
                    val height = bounds.height()
                    // the filled part is never narrower than the bar is high
                    canvas.drawRoundRect(
                        left,
                        bounds.top,
                        left + if (percentWidth < height) height
                        else percentWidth,
                        bounds.bottom,
                        bounds.height() / 2f,
                        bounds.height() / 2f,
                        fillPaint
                    )
                }
            }
            val textSize = textSize
            textPaint.apply {
                this.textSize = textSize
            }
            val text =
                "${animatedProgress}/${animatedProgressMax}"
            // drawText takes a baseline; subtracting half of ascent plus descent centres the
            // glyphs on the track.
            val textY =
                bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(text, bounds.centerX(), textY, textPaint)
        }
    }

    /**
     * The height spec becomes AT_MOST _20sdp while the width spec passes through. View's default
     * measuring takes the spec size in that mode, so the height is always that dimension.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelOffset(R.dimen._20sdp), MeasureSpec.AT_MOST
            )
        )
    }
}
