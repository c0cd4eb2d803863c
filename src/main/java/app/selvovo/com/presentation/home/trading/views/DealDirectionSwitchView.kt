/*
 * Draws a pill-shaped direction toggle on its own canvas. The track uses the positive color when
 * switched and the negative color otherwise. A white circular thumb sits at the right or left end.
 * An arrow on the thumb is tinted with the track color, drawn unrotated when switched and turned
 * 180 degrees otherwise. onSizeChanged fixes the drawing bounds, and setSwitched changes the state
 * and requests a redraw.
 */
package app.selvovo.com.presentation.home.trading.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.selvovo.com.R

class DealDirectionSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val bounds = RectF()
    private var switched = false
    /**
     * Gap in pixels between the track edge and the thumb, used on both ends.
     */
    private val thumbInset: Int = context.resources.getDimensionPixelOffset(R.dimen._2sdp)
    private val positiveColor = context.getColor(R.color.positive)
    private val negativeColor = context.getColor(R.color.negative)
    private val arrowDrawable = context.getDrawable(R.drawable.ic_deal_arrow)

    init {
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val trackColor = if (switched) positiveColor else negativeColor
        paint.color = trackColor

        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(bounds, bounds.centerY(), bounds.centerY(), paint)

        val fraction = if (switched) 1f else 0f

        // Example: with a height of 40, an inset of 2 and a width of 100, the radius is 18, the
        // start is 20 and freeWidth is 100 - 4 - 36 = 60. The thumb center is then 20 when off and
        // 80 when on, touching the inset on either side.
        val thumbRadius = bounds.centerY() - thumbInset
        val thumbStart = thumbInset + thumbRadius
        val thumbWidth = 2 * thumbRadius
        val freeWidth = bounds.width() - 2 * thumbInset - thumbWidth

        val cx = thumbStart + fraction * freeWidth
        val cy = bounds.centerY()

        paint.color = Color.WHITE
        canvas.drawCircle(cx, cy, thumbRadius, paint)

        arrowDrawable?.apply {
            // The arrow's square bounds span 1.6 thumb radii, so the arrow stays inside the white
            // circle.
            val arrowSide = thumbRadius.times(0.8)
            setBounds(
                (cx - arrowSide).toInt(),
                (cy - arrowSide).toInt(),
                (cx + arrowSide).toInt(),
                (cy + arrowSide).toInt()
            )

            setTint(trackColor)

            canvas.save()
            // Rotates around the drawable's bounds center, which is the thumb center. save and
            // restore keep the rotation from affecting anything drawn later.
            canvas.rotate(rotationAngle, this.bounds.exactCenterX(), this.bounds.exactCenterY())

            draw(canvas)

            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // onDraw relies on these bounds, so nothing visible is drawn until the first layout sets a
        // size.
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    fun setSwitched(switched: Boolean) {
        // Skipping an unchanged state avoids a redundant content description update and redraw.
        if (this.switched == switched) return
        this.switched = switched
        // Exposes the state as the text "true" or "false".
        contentDescription = this.switched.toString()
        invalidate()
    }

    private val rotationAngle get() = if (switched) 0f else 180f

}
