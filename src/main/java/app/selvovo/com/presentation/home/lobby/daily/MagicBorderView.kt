/*
 * Draws a rounded border as two open stroke paths that share one paint. Both start at the bottom
 * middle; the outline path runs up the left side and the highlight path up the right, and both end
 * at the top middle. onSizeChanged rebuilds the paths and measures the outline path's length.
 * startAnimation drives the "phase" property from 1 to 0 over 5000 ms. ObjectAnimator reaches
 * setPhase by that name, and setPhase turns the phase into a dash offset so the stroke grows along
 * both paths at once.
 */
package app.selvovo.com.presentation.home.lobby.daily

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import app.selvovo.com.R

class MagicBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, DEFAULT_VALUE) {

    private val strokeWidth = resources.getDimension(R.dimen._2sdp)

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@MagicBorderView.strokeWidth
        color = Color.parseColor("#3BD18F")
        isAntiAlias = true
    }

    /**
     * The animator keeps a reference to this view until it finishes its run.
     */
    var borderAnimator: ObjectAnimator? = null
    private var pathLength = 0f
    /**
     * Never cleared here, so only the first startAnimation call creates an animator.
     */
    private var animating = false
    private val outlinePath = Path()
    private val highlightPath = Path()
    private val cornerRadius = resources.getDimension(R.dimen._6sdp)

    fun startAnimation() {
        if (!animating) {
            // With no path effect the paint draws both paths in full.
            paint.pathEffect = null

            animating = true
            // The first frame, phase 1, draws nothing, and the last, phase 0, draws the full path.
            borderAnimator = ObjectAnimator.ofFloat(this, "phase", 1f, 0f).apply {
                addUpdateListener {
                    invalidate()
                }

                duration = 5000

                start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(outlinePath, paint)
        canvas.drawPath(highlightPath, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The right and bottom edges sit half a stroke inside the view, matching the half-stroke
        // inset used for the left and top. This keeps the stroke within the view.
        val rectFWidth = (w - strokeWidth / 2)
        val rectFHeight = (h - strokeWidth / 2)

        fun createHighlightPath(path: Path) {
            path.reset()
            path.fillType = Path.FillType.EVEN_ODD

            path.moveTo(rectFWidth / 2, rectFHeight)
            path.lineTo(rectFWidth - cornerRadius, rectFHeight)

            // Bottom right corner
            path.cubicTo(
                rectFWidth, rectFHeight,
                rectFWidth, rectFHeight - cornerRadius/1.5f,
                rectFWidth, rectFHeight - cornerRadius
            )

            // Right edge
            path.lineTo(rectFWidth, cornerRadius)

            // Top right corner
            path.cubicTo(
                rectFWidth, strokeWidth / 2,
                rectFWidth - cornerRadius, strokeWidth / 2,
                rectFWidth - cornerRadius, strokeWidth / 2
            )

            // Top edge
            path.lineTo(strokeWidth / 2 + rectFWidth / 2, strokeWidth / 2)
        }

        fun createOutlinePath(path: Path) {
            path.reset()
            path.fillType = Path.FillType.EVEN_ODD

            path.moveTo(rectFWidth / 2, rectFHeight)
            path.lineTo(strokeWidth / 2 + cornerRadius, rectFHeight)

            // Bottom left corner
            path.cubicTo(
                strokeWidth / 2, rectFHeight,
                strokeWidth / 2, rectFHeight - cornerRadius/1.5f,
                strokeWidth / 2, rectFHeight - cornerRadius
            )

            path.lineTo(strokeWidth / 2, cornerRadius)

            // Top left corner
            path.cubicTo(
                strokeWidth / 2, strokeWidth / 2,
                strokeWidth / 2 + cornerRadius, strokeWidth / 2,
                strokeWidth / 2 + cornerRadius, strokeWidth / 2
            )

            // Top edge
            path.lineTo(strokeWidth / 2 + rectFWidth / 2, strokeWidth / 2)
        }

        createOutlinePath(outlinePath)
        // Only the outline path is measured, and its length sets the dash used for both paths.
        pathLength = PathMeasure(outlinePath, false).length

        createHighlightPath(highlightPath)
    }

    /**
     * ObjectAnimator calls this by reflection through the "phase" name, so no direct caller
     * appears.
     */
    @Suppress("unused")
    fun setPhase(phase: Float) {
        // Example: with pathLength 400 and phase 0.5, the offset is 200. The pattern is a 400 dash
        // then a 400 gap, so the first 200 px of each path are drawn and the rest is not.
        val start = phase * pathLength
        val effect = DashPathEffect(
            floatArrayOf(pathLength, pathLength),
            if (start < 0) 0f else start
        )
        paint.pathEffect = effect
        invalidate()
    }

    companion object {
        /**
         * Passed as the default style attribute, so no theme style is applied.
         */
        private const val DEFAULT_VALUE = 0
    }
}
