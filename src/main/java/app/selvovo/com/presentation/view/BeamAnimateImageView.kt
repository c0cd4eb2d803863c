/*
 * Draws light rays turning behind an image. startBeam parses the two colours, rebuilds the radial
 * shader and runs an endless 0 to 360 animator; each tick rebuilds the ray path at the new angle
 * and redraws. onSizeChanged rebuilds the clip circle, the shader and the rays, because all three
 * depend on the view's width and height. onDraw paints the rays first and then the image over
 * them.
 */
package app.selvovo.com.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * An item's image with light beams turning behind it: [BEAM_COUNT] rays from the centre, coloured
 * from the beam colour at the centre to the background colour at the edge. [startBeam] sets the
 * colours and turns the beams, [stopBeam] stops them; [clipBeam] keeps them inside the view's
 * circle.
 */
class BeamAnimateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    var clipBeam = false
        set(value) {
            field = value
            // Redraws so the next onDraw applies the clip or drops it.
            invalidate()
        }

    private var beamColor = Color.WHITE
    private var backgroundColor = Color.TRANSPARENT
    private val beamPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val beams = Path()
    private val clip = Path()
    /**
     * Kept so that onSizeChanged can rebuild the rays at the current turn rather than at zero.
     */
    private var angle = 0
    private var animator: ValueAnimator? = null

    /** Colours as "#RRGGBB" or "#AARRGGBB". */
    fun setBeamColors(beamColor: String, backgroundColor: String) {
        this.beamColor = Color.parseColor(beamColor)
        this.backgroundColor = Color.parseColor(backgroundColor)
        // If the view has no size yet, updateShader returns, and onSizeChanged builds the shader
        // later.
        updateShader()
        invalidate()
    }

    fun setGradientColors(startColor: String, endColor: String) = setBeamColors(startColor, endColor)

    fun startBeam(beamColor: String, backgroundColor: String) {
        setBeamColors(beamColor, backgroundColor)
        // Cancels the running animator so that two animators never drive the angle at once.
        animator?.cancel()
        // One full turn takes TURN_MILLIS, which is 30 degrees a second, so each ray reaches its
        // neighbour's place every second.
        animator = ValueAnimator.ofInt(0, 360).apply {
            duration = TURN_MILLIS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                buildBeams(it.animatedValue as Int)
                invalidate()
            }
            start()
        }
    }

    fun stopBeam() {
        animator?.cancel()
        animator = null
    }

    /** Lays the rays out turned by [degrees] from twelve o'clock. */
    fun buildBeams(degrees: Int) {
        angle = degrees
        beams.reset()
        val cx = width / 2f
        val cy = height / 2f
        // Half the diagonal, so the ray tips reach the corners; for a 200 by 100 view, cx is 100,
        // cy is 50 and the radius is about 111.8.
        val radius = Math.hypot(cx.toDouble(), cy.toDouble())
        // With 12 rays this is 7.5 degrees, so each ray spans 15 degrees and the next ray's centre
        // is 30 degrees on.
        val half = Math.toRadians(180.0 / BEAM_COUNT / 2)
        for (i in 0 until BEAM_COUNT) {
            val middle = Math.toRadians(degrees + i * 360.0 / BEAM_COUNT)
            beams.moveTo(cx, cy)
            // Sin for x and minus cos for y measure the angle clockwise from the top, since screen
            // y grows downward.
            beams.lineTo(cx + (radius * Math.sin(middle - half)).toFloat(), cy - (radius * Math.cos(middle - half)).toFloat())
            beams.lineTo(cx + (radius * Math.sin(middle + half)).toFloat(), cy - (radius * Math.cos(middle + half)).toFloat())
            beams.close()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
        updateShader()
        buildBeams(angle)
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so it no longer rebuilds rays and redraws a detached view.
        stopBeam()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Before layout the path and shader are empty or unset, so nothing is drawn.
        if (width > 0 && height > 0) {
            canvas.save()
            if (clipBeam) {
                canvas.clipPath(clip)
            }
            canvas.drawPath(beams, beamPaint)
            canvas.restore()
        }
        // Drawing the image last puts it over the rays.
        super.onDraw(canvas)
    }

    private fun updateShader() {
        // A RadialGradient rejects a radius of zero, so the shader waits for a real size.
        if (width == 0 || height == 0) return
        // The gradient reaches the background colour at half the longer side, and CLAMP keeps that
        // colour out to the corners.
        val radius = maxOf(width, height) / 2f
        beamPaint.shader = RadialGradient(width / 2f, height / 2f, radius, beamColor, backgroundColor, Shader.TileMode.CLAMP)
    }

    private companion object {
        const val BEAM_COUNT = 12
        const val TURN_MILLIS = 12_000L
    }
}
