/*
 * Runs the zoom-to-continent sequence with three animators from 0 to 1: zoom (1200 ms,
 * accelerating), translate (1000 ms) and points (500 ms). Every frame calls onUpdate, and
 * AnimatorEndHandler chains the animators: zoom end starts points unless zoomedIn, and points end
 * reverses zoom and translate when zoomedIn. applyTransform and updateAlpha turn the current
 * values into a canvas transform and per-layer fades for the focused ContinentLayer.
 */
package map

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.compose.ui.util.lerp
import androidx.core.animation.doOnEnd
import kotlin.math.roundToInt

class MapAnimator(
    onUpdate: () -> Unit,
    onEnd: () -> Unit
) {
    /**
     * Null means no zoom: applyTransform then uses identity values and updateAlpha keeps every
     * continent icon opaque.
     */
    var focused: ContinentLayer? = null

    val zoomAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        addUpdateListener(UpdateCallbackListener(onUpdate, mode = 0))
        interpolator = AccelerateInterpolator()
        doOnEnd(AnimatorEndHandler(this@MapAnimator, mode = 0))
    }

    val translateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener(UpdateCallbackListener(onUpdate, mode = 1))
    }

    val pointsAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener(UpdateCallbackListener(onUpdate, mode = 2))
        interpolator = LinearInterpolator()
        duration = 500
        doOnEnd(AnimatorEndHandler(this@MapAnimator, mode = 1))
    }

    var zoomedIn: Boolean = false

    /** Stops the zoom, move and points animations where they are (lost; the map's call). */
    fun reset() = listOf(zoomAnimator, translateAnimator, pointsAnimator).forEach { it.cancel() }

    fun applyTransform(canvas: Canvas) {
        val (sx, sy) = focused?.let {
            val interpolation = zoomAnimator.getAnimatedFloat()
            val defaultZoomParams = it.params.zoomInParams

            // With a target scale of 2 and zoom at 0.5, the scale is 1.5.
            val scale = lerp(1f, defaultZoomParams.scale, interpolation)

            scale to scale
        } ?: (1f to 1f)

        val (tx, ty) = focused?.let {
            val interpolation = translateAnimator.getAnimatedFloat()


            val defaultZoomParams = it.params.zoomInParams

            val tx = it.view.scaleX(defaultZoomParams.translateX * interpolation)
            val ty = it.view.scaleX(defaultZoomParams.translateY * interpolation)

            tx to ty
        } ?: (0f to 0f)

        val pivotX = canvas.width.toFloat() / 2
        val pivotY = canvas.height.toFloat() / 2

        // Scaling first means the later translate is multiplied by the scale, so at scale 2 a tx
        // of 10 moves 20 pixels.
        canvas.scale(sx, sy, pivotX, pivotY)
        canvas.translate(tx, ty)
    }

    /**
     * Continents other than the focused one fade from 255 to 0 as the zoom runs. At a zoom value
     * of 0.4, that is 255 - 102 = 153 before rounding. With no focus, every continent
     * stays opaque.
     */
    fun updateAlpha(cv: ContinentLayer) {
        val isActive = (focused?.continent == cv.continent || focused == null)
        val alpha = if (isActive) {
            255
        } else {
            (255 - 255 * zoomAnimator.getAnimatedFloat()).roundToInt()
        }
        cv.alpha = alpha

        // Status markers fade with zoom on every continent, focused or not.
        for (it in cv.markers) {
            it.alpha = (255 - 255 * zoomAnimator.getAnimatedFloat()).roundToInt()
        }
        for (it in cv.cityMarkers) {
            // City markers appear only on the focused continent, fading in with the points
            // animator.
            val alpha = if (focused?.continent == cv.continent) {
                (255 * pointsAnimator.getAnimatedFloat()).roundToInt()
            } else {
                0
            }
            it.alpha = alpha
        }

        // Active continents lose their tint as the zoom advances; the others keep full tint.
        cv.colorFraction = if (isActive) 1f - zoomAnimator.animatedFraction else 1f
    }

    companion object {
        /**
         * Only valid for float animators such as the three above.
         */
        fun ValueAnimator.getAnimatedFloat(): Float =
            this.animatedValue as Float
    }
}
