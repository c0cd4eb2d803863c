/*
 * Draws a horizontal daily-challenge progress bar: a full-width track, a fill proportional to
 * threshold out of 100, a dot and chest icon for each checkpoint in thresholds, a start chest on
 * the left, and text labels along the bottom edge. Every size is a percentage of the view width
 * turned into pixels by percentToWidth. onSizeChanged must therefore run before drawing, because
 * it sets barBounds, the drawable bounds and the label text size. Raising threshold while animator
 * is running starts a short pulse for each newly crossed checkpoint, and onDraw reads that pulse
 * from stageScales. acquiredChests decides which reached checkpoints show a check mark.
 */
package app.selvovo.com.presentation.home.dailychallenges.daily

import androidx.core.content.res.ResourcesCompat as FontLoader
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withScale
import androidx.core.graphics.withTranslation
import app.selvovo.com.R
import ts.dpToPx

class ChallengeBarView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    /**
     * Reached checkpoints whose index is below this value draw the check icon. Setting it does not
     * invalidate the view, so the change only shows on a later redraw.
     */
    var acquiredChests: Int = 0

    private val startDrawable: Drawable? = context.resources.getDrawable(
        R.drawable.cm_ic_daily_challenge_chest_white,
        null,
    )

    /**
     * mutate() gives this view its own drawable state, so the alpha that onDraw sets for reached
     * and unreached stages stays out of other users of the same resource.
     */
    private val stageOneDrawable: Drawable? = context.resources
        .getDrawable(
            R.drawable.cm_ic_daily_challenge_chest_red,
            null,
        )
        ?.mutate()

    private val stageTwoDrawable: Drawable? = context.resources
        .getDrawable(
            R.drawable.cm_ic_daily_challenge_chest_green,
            null,
        )
        ?.mutate()

    private val stageThreeDrawable: Drawable? = context.resources
        .getDrawable(
            R.drawable.cm_ic_daily_challenge_chest_violet,
            null,
        )
        ?.mutate()

    /**
     * These sizes are percentages of the view width, converted by percentToWidth; for example, at
     * 400 px wide, 9 gives 36 px.
     */
    private val startIconSize: Float = 9f

    private val checkDrawable: Drawable? = context.resources.getDrawable(R.drawable.ic_progress_check, null)

    private val checkIconSize: Float = 4f

    private val trackColor = "#D5DBE6".toColorInt()

    private val progressColor = "#3BD18F".toColorInt()

    private val reachedDotColor = "#1D2E79".toColorInt()

    private val unreachedDotColor = "#273138".toColorInt()

    private val labelColor = "#3BD18F".toColorInt()

    private val unreachedLabelColor = "#9BAAD1".toColorInt()

    private val startDotSize: Float = 11f

    private val dotSize: Float = 15f

    private val reachedDotSize: Float = 13f

    private val stageIconSize: Float = 10.5f

    private val trackThickness: Float = 5f

    /**
     * Progress in points out of 100. A negative value is ignored and the old value is kept. A
     * value over 100 is stored, but it is clamped when the fill is drawn.
     */
    var threshold: Int = INITIAL_THRESHOLD
        set(value) {
            if (value < 0) return

            // Pulses run only for an increase made while animator is running. Each checkpoint
            // above the old value and up to the new one pulses; for example, 20 -> 75 pulses 30
            // and 70 but not 100.
            if (animator.isRunning && value > field) {
                thresholds.forEachIndexed { index, stage ->
                    if (stage in (field + 1)..value) {
                        // The extra scale goes 0 -> 0.75 -> 0 over 800 ms, so the icon grows to
                        // 1.75x and then returns to normal size.
                        ValueAnimator.ofFloat(0f, 0.75f, 0f).apply {
                            duration = 800

                            interpolator = AccelerateDecelerateInterpolator()

                            addUpdateListener { anim ->
                                val v = anim.animatedValue as Float
                                stageScales[index] = v
                                invalidate()

                                if (v == 0f) {
                                    // reset on end of animation
                                    stageScales.remove(index)
                                }
                            }
                        }.start()
                    }
                }
            }

            // The field is written only after the loop, because the range check above needs the
            // old value.
            field = value

            invalidate()
        }

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /** The checkpoints in a range of [0..100] that are used to label/draw the dots on the bar */
    var thresholds: Set<Int> = setOf(30, 70, 100)

    /**
     * Scale keyed by the index of the threshold
     */
    internal val stageScales = mutableMapOf<Int, Float>()

    /**
     * Covers the whole view and is set in onSizeChanged, so left and top are always 0.
     */
    private val barBounds = RectF()

    private val labelTextSize: Float = 3f

    private val labelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = FontLoader.getFont(context, R.font.rubik_semibold)
    }

    /**
     * Each frame of this animator only invalidates the view. Its running state is what enables the
     * pulse animation in the threshold setter.
     */
    val animator: ValueAnimator = ValueAnimator.ofInt().apply {
        duration = 5000
        interpolator = LinearInterpolator()
        addUpdateListener {
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        barBounds.set(0f, 0f, w.toFloat(), h.toFloat())

        // All drawable bounds sit at the origin; onDraw places each icon by translating the canvas
        // instead of moving the bounds.
        startDrawable?.setBounds(
            0,
            0,
            percentToWidth(startIconSize).dpToPx(),
            percentToWidth(startIconSize).dpToPx(),
        )

        stageOneDrawable?.setBounds(
            0,
            0,
            percentToWidth(stageIconSize).dpToPx(),
            percentToWidth(stageIconSize).dpToPx(),
        )

        stageTwoDrawable?.setBounds(
            0,
            0,
            percentToWidth(stageIconSize).dpToPx(),
            percentToWidth(stageIconSize).dpToPx(),
        )

        stageThreeDrawable?.setBounds(
            0,
            0,
            percentToWidth(stageIconSize).dpToPx(),
            percentToWidth(stageIconSize).dpToPx(),
        )

        checkDrawable?.setBounds(
            0,
            0,
            percentToWidth(checkIconSize).dpToPx(),
            percentToWidth(checkIconSize).dpToPx(),
        )

        labelPaint.textSize = percentToWidth(labelTextSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        trackPaint.color = trackColor
        // The track is drawn first at full length, then the fill is drawn over it at threshold/100
        // of the width. For example, a threshold of 45 fills 0.45, and the clamp keeps the fill
        // inside the bar.
        drawProgress(canvas, 1f)

        trackPaint.color = progressColor
        drawProgress(canvas, 1f * threshold.coerceIn(0, 100) / 100)

        // draw icons ------------------------------------------------------------------------------
        val startButtonX = percentToWidth((startDotSize - startIconSize) / 2f)
        // The start icon is centred vertically on the bar and shifted right by (11 - 9) / 2 = 1%
        // of the width, which centres it within the start dot.
        val startButtonY = barBounds.centerY() - percentToWidth(startIconSize) / 2
        canvas.withTranslation(startButtonX, startButtonY) {
            startDrawable?.draw(this)
        }

        // the progress label is left-aligned with its baseline on the bottom edge of the bar bounds
        labelPaint.textAlign = Paint.Align.LEFT
        labelPaint.color = labelColor
        canvas.drawText(
            "$threshold/100",
            barBounds.left,
            barBounds.bottom,
            labelPaint,
        )

        labelPaint.textAlign = Paint.Align.CENTER
        // Set iteration order gives each checkpoint's index, and that index selects the stage
        // drawable, the pulse scale and the check-mark test. With the default set, 30, 70 and 100
        // get indices 0, 1 and 2.
        thresholds.forEachIndexed { index, checkpoint ->
            val dotX = barBounds.width() * checkpoint / 100f - percentToWidth(dotSize) / 2
            val hasReached = threshold >= checkpoint

            // draw icons ------------------------------------------------------------------------
            if (hasReached) {
                val iconX = dotX - percentToWidth(checkIconSize) / 2
                // The check icon sits above the dot, raised by an extra 1.2% of the width.
                val iconY = barBounds.centerY() - percentToWidth(dotSize) / 2 - percentToWidth(1.2f)

                canvas.withTranslation(iconX, iconY) {
                    if (acquiredChests > index) {
                        checkDrawable?.draw(this)
                    }
                }
            }

            // Only the first three checkpoints have a chest icon; any further checkpoint draws
            // just its dot and label.
            val icon = when (index) {
                0 -> stageOneDrawable
                1 -> stageTwoDrawable
                2 -> stageThreeDrawable
                else -> null
            }

            // Unreached chests are drawn at alpha 102 out of 255, which is about 40% opacity.
            icon?.alpha = if (hasReached) 255 else 102

            val iconX = dotX - percentToWidth(stageIconSize) / 2
            val iconY = barBounds.centerY() - percentToWidth(stageIconSize) / 2
            canvas.withTranslation(iconX, iconY) {
                // The scale is 1 plus any pulse value. It is applied around the icon's centre, so
                // the icon grows in place.
                val scale = 1f + (stageScales[index] ?: 0f)

                withScale(scale, scale, percentToWidth(stageIconSize) / 2, percentToWidth(stageIconSize) / 2) {
                    icon?.draw(this)
                }
            }

            // draw text -------------------------------------------------------------------------
            labelPaint.color = if (hasReached) labelColor else unreachedLabelColor
            // Checkpoint labels are centred on dotX, with their baseline on the bottom edge of the
            // bar.
            canvas.drawText(checkpoint.toString(), dotX, barBounds.bottom, labelPaint)
        }
    }

    /**
     * Draws one layer of the bar up to fraction of the width, using trackPaint's current colour.
     * It then recolours trackPaint and draws every checkpoint's inner dot, so callers must set the
     * colour before each call.
     */
    private fun drawProgress(canvas: Canvas, fraction: Float) {
        canvas.apply {
            val progressX = barBounds.left + barBounds.width() * fraction
            val startX = barBounds.left
            val endX = progressX

            // The rounded bar is skipped while its end is shorter than the corner radius, which is
            // half the thickness; at a width of 400 that radius is 10 px.
            if (endX >= percentToWidth(trackThickness) / 2f) {
                canvas.drawRoundRect(
                    barBounds.left,
                    barBounds.centerY() - percentToWidth(trackThickness) / 2f,
                    endX,
                    barBounds.centerY() + percentToWidth(trackThickness) / 2f,
                    percentToWidth(trackThickness) / 2f,
                    percentToWidth(trackThickness) / 2f,
                    trackPaint,
                )
            }

            // Clipping to the filled span lets the start dot and the checkpoint dots show only as
            // far as the fill reaches, so a dot is cut partway when progress ends inside it. The
            // finally block restores the save count so the clip ends before the later drawing.
            val clipCheckpointCount = canvas.save()

            canvas.clipRect(startX, barBounds.top, endX, barBounds.bottom)

            try {
                canvas.drawCircle(
                    percentToWidth(startDotSize) / 2f,
                    barBounds.centerY(),
                    percentToWidth(startDotSize) / 2f,
                    trackPaint,
                )

                thresholds.forEach {
                    canvas.drawCircle(
                        barBounds.width() * it / 100f - percentToWidth(dotSize) / 2,
                        barBounds.centerY(),
                        percentToWidth(dotSize) / 2,
                        trackPaint,
                    )
                }
            } finally {
                canvas.restoreToCount(clipCheckpointCount)
            }

            // Inner dots are drawn outside the clip on both calls, coloured by whether threshold
            // has reached the checkpoint. The second call paints them over the fill.
            thresholds.forEach {
                trackPaint.color = if (threshold >= it) reachedDotColor else unreachedDotColor

                // This matches the outer dot's centre, since 13 / 2 + (15 - 13) / 2 = 15 / 2.
                val dotX = barBounds.width() * it / 100f - percentToWidth(reachedDotSize) / 2 - percentToWidth(dotSize - reachedDotSize) / 2

                canvas.drawCircle(
                    dotX,
                    barBounds.centerY(),
                    percentToWidth(reachedDotSize) / 2,
                    trackPaint,
                )
            }
        }
    }

    /**
     * Before layout the width is 0, so every size comes out as 0.
     */
    private fun percentToWidth(percent: Float): Float {
        return percent / 100 * width
    }

    /**
     * Builds the start chest's rectangle from the same offsets onDraw uses. Each edge is passed
     * through dpToPx into an integer Rect.
     */
    fun getRectForAnimation(): Rect {
        val startButtonX = barBounds.left + percentToWidth((startDotSize - startIconSize) / 2f)
        val startButtonY = barBounds.centerY() - percentToWidth(startIconSize) / 2

        return Rect(
            startButtonX.dpToPx(),
            startButtonY.dpToPx(),
            (startButtonX + percentToWidth(startIconSize)).dpToPx(),
            (startButtonY + percentToWidth(startIconSize)).dpToPx(),
        )
    }

    companion object {

        /**
         * Starting at 0 means there is no fill and no checkpoint is reached.
         */
        private const val INITIAL_THRESHOLD: Int = 0
    }
}
