/*
 * Draws one map marker, either a city point or a continent status sign, onto a GMView canvas,
 * passing every size through parent.scaleX. Each drawMarker call rebuilds bounds from location,
 * then paints the main icon, the status icon and, for named cities, a dot and localized label, all
 * at the shared alpha. Motion comes from the parent's animators, whose animatedValue must be a
 * Float.
 */
package map

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.graphics.withRotation
import app.city.City
import app.city.CityStatus
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.view.GMView
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

class CityMarker(
    val parent: GMView,
    val city: City?,
    var status: CityStatus,
    val location: Point2D
) {
    private val circleColor = parent.resources.getColor(R.color.text_normal, null)
    private val textColor = parent.resources.getColor(R.color.text_normal, null)

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(parent.context, R.font.rubik_medium)
    }

    /**
     * A resource id of 0 means no icon; mutate() keeps the alpha set here off other drawables from
     * the same resource.
     */
    var icon: Drawable? = status.iconRes
        .takeIf { it != 0 }
        ?.let {
            parent.resources.getDrawable(it, null)
                ?.mutate()
        }

    var statusIcon: Drawable? = status.statusIconRes
        .takeIf { it != 0 }
        ?.let {
            parent.resources.getDrawable(it, null)
                ?.mutate()
        }

    /**
     * Written by MapAnimator.updateAlpha; at 0 nothing is drawn once bounds are updated.
     */
    var alpha: Int = 255

    /**
     * Recomputed on each draw and emptied when there is no icon.
     */
    val bounds = RectF()

    /**
     * Null for status markers, which have no city, and in the layout editor, so the dot and label
     * are skipped.
     */
    private val label: String? = city?.nameKey
        ?.takeIf { !parent.isInEditMode }
        ?.let { parent.localization.getString(it) }

    private var offsetY: Int = 0

    fun drawMarker(canvas: Canvas) {
        // TakeRent always follows the jump animation; other statuses follow it only while the last
        // offset was nonzero, so once it truncates to 0 it stays 0.
        offsetY = when {
            status == CityStatus.TakeRent -> {
                parent.scaleX(parent.jumpAnimation.animatedValue as Float).toInt()
            }
            offsetY != 0 -> {
                parent.scaleX(parent.jumpAnimation.animatedValue as Float).toInt()
            }
            else -> 0
        }

        val renovationBounce = if (status == CityStatus.NeedRenovation) {
            parent.scaleX(parent.renovationShakeAnimation.animatedValue as Float)
        } else 0f

        val cx = parent.scaleX(location.x)
        val cy = parent.scaleX(location.y)

        // With offsetY 10, the box is 10 wider and taller, its bottom sits 10 higher and its top
        // 20 higher, still centered on cx.
        val w = parent.scaleX(34f) + offsetY
        val h = parent.scaleX(38f) + offsetY

        val markerRadius = parent.scaleX(4f)


        val left = cx - w / 2
        val top = cy - h - markerRadius - offsetY
        val right = left + w
        val bottom = top + h

        bounds.set(left, top, right, bottom)

        // Bounds are set first so they stay current even while the marker is hidden.
        if (alpha == 0) {
            return
        }

        // Without an icon the bounds collapse to empty, so any status icon is then drawn in an
        // empty box.
        icon?.let { drawable ->
            val ty: Float
            val rotHeadDegrees: Float

            // NeedRenovation bobs vertically and tilts by the shake value in degrees about the
            // unshifted box center.
            if (status == CityStatus.NeedRenovation) {
                ty = parent.scaleX(parent.renovationMoveAnimation.animatedValue as Float)
                rotHeadDegrees = parent.renovationShakeAnimation.animatedValue as Float
            } else {
                ty = 0f
                rotHeadDegrees = 0f
            }

            drawable.apply {
                setBounds(
                    (this@CityMarker.bounds.left).roundToInt(),
                    (this@CityMarker.bounds.top + ty).roundToInt(),
                    (this@CityMarker.bounds.right).roundToInt(),
                    (this@CityMarker.bounds.bottom + ty).roundToInt()
                )
                alpha = this@CityMarker.alpha

                canvas.withRotation(rotHeadDegrees, this@CityMarker.bounds.centerX(), this@CityMarker.bounds.centerY()) {
                    draw(canvas)
                }
            }
        } ?: bounds.setEmpty()

        // RentPreparing shifts the status icon sideways by the shake value; Renovating spins it
        // about the box center.
        statusIcon?.let { drawable ->
            val tx: Int = if (status == CityStatus.RentPreparing) {
                parent.scaleX(parent.shakeAnimation.animatedValue as Float).toInt()
            } else 0

            drawable.apply {
                setBounds(
                    (this@CityMarker.bounds.left).roundToInt() + tx,
                    (this@CityMarker.bounds.top).roundToInt(),
                    (this@CityMarker.bounds.right).roundToInt() + tx,
                    (this@CityMarker.bounds.bottom).roundToInt()
                )
                alpha = this@CityMarker.alpha
            }

            if (status == CityStatus.Renovating) {
                val rotation = parent.rotateAnimation.animatedValue as Float
                canvas.withRotation(rotation, bounds.centerX(), bounds.centerY()) {
                    drawable.draw(canvas)
                }
            } else {
                drawable.draw(canvas)
            }
        }

        // The dot marks the anchor point, and the text baseline sits one scaled unit plus the text
        // size below it, so the label hangs under the dot.
        label?.let { text ->
            val circleRadius = parent.scaleX(2.5f)
            circlePaint.apply {
                color = circleColor
                alpha = this@CityMarker.alpha
            }
            canvas.drawCircle(cx, cy, circleRadius, circlePaint)

            val labelYOffset = parent.scaleX(1f)
            val textSize = parent.scaleX(12f)
            textPaint.apply {
                this.textSize = textSize
                color = textColor
                alpha = this@CityMarker.alpha
            }
            canvas.drawText(
                text,
                cx,
                cy + labelYOffset + textPaint.textSize,
                textPaint
            )
        }
    }

    companion object
}
