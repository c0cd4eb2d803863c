/*
 * Draws a filled speech bubble in card colour, made of a rounded body and a curved arrow. The
 * Padding subtype decides whether the arrow sits above or below the body, and its fraction sets
 * where along the width it points. Radius, arrow size and colour are read from resources once.
 */
package tutorial

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.selvovo.com.R
import ui.Padding

class TutorialArrowDrawable(resources: Resources, private val direction: Padding) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = resources.getDimensionPixelOffset(R.dimen._8sdp).toFloat()
    private val arrowSize = resources.getDimensionPixelOffset(R.dimen._12sdp).toFloat()

    init {
        paint.color = resources.getColor(R.color.card_color_background, null)
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        val path = this.path

        when (direction) {
            is DefaultPaddingDp -> {
                // For the top arrow, the body starts arrowSize down to leave room for it. For
                // example, width 400, arrowSize 30 and padding 0.5 give a shift of (400-120)*0.5 =
                // 140, so the arrow spans 170 to 230 with its tip at (200, 10). Padding from 0 to
                // 1 keeps it at least arrowSize from either edge.
                canvas.drawRoundRect(0f, arrowSize, bounds.right.toFloat(), bounds.bottom.toFloat(), radius, radius, paint)

                canvas.translate((bounds.width() - 4 * arrowSize) * direction.padding, 0f)

                path.apply {
                    reset()
                    moveTo(arrowSize, arrowSize)
                    quadTo(arrowSize * 1.5f, arrowSize, arrowSize * 2f, arrowSize / 3f)
                    quadTo(arrowSize * 2.5f, arrowSize, arrowSize * 3f, arrowSize)
                    close()
                }
                canvas.drawPath(path, paint)

                // Undoes the shift so that later drawing on this canvas is not offset.
                canvas.translate(-(bounds.width() - 4 * arrowSize) * direction.padding, 0f)
            }

            is PaddingDp -> {
                canvas.drawRoundRect(0f, 0f, bounds.right.toFloat(), bounds.bottom - arrowSize, radius, radius, paint)

                // For the bottom arrow, the shift puts the tip, which sits at x = arrowSize in the
                // path, exactly at width*padding, so padding 0.5 centres it.
                canvas.translate(bounds.width() * direction.padding - arrowSize, 0f)

                path.apply {
                    reset()
                    moveTo(0f, bounds.bottom - arrowSize)
                    quadTo(arrowSize * 0.5f, bounds.bottom - arrowSize, arrowSize * 1f, bounds.bottom - arrowSize / 2f)
                    quadTo(arrowSize * 1.5f, bounds.bottom - arrowSize, arrowSize * 2f, bounds.bottom - arrowSize)
                    close()
                }
                canvas.drawPath(path, paint)

                canvas.translate(-(bounds.width() * direction.padding - arrowSize), 0f)
            }
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private val path = Path()
}
