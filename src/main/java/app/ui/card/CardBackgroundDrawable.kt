/*
 * Draws a filled card shape with a rounded notch centered in its top edge and a blurred shadow
 * behind it. onBoundsChange rebuilds the outline from the bounds and the constructor's sizes. The
 * shadow is rendered once into an offscreen bitmap from a copy of the same outline. draw() paints
 * that bitmap first and the card path over it. Alpha and color filter reach only the card paint,
 * not the shadow bitmap.
 */
package app.ui.card

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class CardBackgroundDrawable(
    private val curveWidth: Float,
    private val curveDepth: Float,
    private val cornerRadius: Float,
    private val color: Int
) : Drawable() {

    private val paint = Paint().apply {
        color = this.color
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val path = Path()
    private val shadowPath = Path()
    /**
     * Stays null until the first bounds change, so before then draw() paints only the path.
     */
    private var shadowBitmap: Bitmap? = null

    override fun draw(canvas: Canvas) {
        shadowBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
        // Drawn after the shadow so the card covers it, leaving the shadow visible only where it
        // spreads past the outline.
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // The band above the top edge and the notch are left unpainted by the card, so the result
        // is not opaque.
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Reapplies the constructor color on every bounds change.
        paint.color = color

        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()

        path.apply {
            reset()

            // Начинаем с левого нижнего угла
            moveTo(0f, height)

            // Левая сторона до закругления
            lineTo(0f, cornerRadius + 30f)

            // Закругление левого верхнего угла
            quadTo(0f, 30f, cornerRadius, 30f)

            // Линия до начала вогнутой выемки
            val curveStartX = (width - curveWidth) / 2
            // The top edge sits 30 px below the bounds' top, which leaves room in the bitmap for
            // the shadow, shifted 10 px up and blurred by 20. Example: width 300 and curveWidth 64
            // give curveStartX 118, so the notch spans x 118 to 182.
            lineTo(curveStartX, 30f)

            // Вогнутая выемка
            quadTo(curveStartX + curveDepth, 30f, curveStartX + curveDepth, 30f + curveDepth)
            quadTo(curveStartX + curveDepth, 30f + curveDepth * 2, curveStartX + curveDepth * 2, 30f + curveDepth * 2)
            // The notch floor lies at y 30 + 2 * curveDepth. With depth 8 it runs at y 46 from x
            // 134 to 166, so this segment only goes rightward when curveWidth exceeds 4 *
            // curveDepth.
            lineTo(curveStartX + curveWidth - curveDepth * 2, 30f + curveDepth * 2)
            quadTo(curveStartX + curveWidth - curveDepth, 30f + curveDepth * 2, curveStartX + curveWidth - curveDepth, 30f + curveDepth)
            quadTo(curveStartX + curveWidth - curveDepth, 30f, curveStartX + curveWidth, 30f)

            // Линия до правого верхнего угла
            lineTo(width - cornerRadius, 30f)

            // Закругление правого верхнего угла
            quadTo(width, 30f, width, cornerRadius + 30f)

            // Правая сторона
            lineTo(width, height)

            close()
        }

        // Создаем тень
        shadowPath.apply {
            // Repeats the card outline point for point, so before the blur and offset the shadow
            // has exactly the card's shape.
            reset()
            moveTo(0f, height)
            lineTo(0f, cornerRadius + 30f)
            quadTo(0f, 30f, cornerRadius, 30f)
            val curveStartX = (width - curveWidth) / 2
            lineTo(curveStartX, 30f)
            quadTo(curveStartX + curveDepth, 30f, curveStartX + curveDepth, 30f + curveDepth)
            quadTo(curveStartX + curveDepth, 30f + curveDepth * 2, curveStartX + curveDepth * 2, 30f + curveDepth * 2)
            lineTo(curveStartX + curveWidth - curveDepth * 2, 30f + curveDepth * 2)
            quadTo(curveStartX + curveWidth - curveDepth, 30f + curveDepth * 2, curveStartX + curveWidth - curveDepth, 30f + curveDepth)
            quadTo(curveStartX + curveWidth - curveDepth, 30f, curveStartX + curveWidth, 30f)
            lineTo(width - cornerRadius, 30f)
            quadTo(width, 30f, width, cornerRadius + 30f)
            lineTo(width, height)
            close()
        }

        // Создаем битмап для тени
        if (shadowBitmap == null) {
            // Made only while no bitmap exists, sized to the bounds current at that moment.
            shadowBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
            val shadowCanvas = Canvas(shadowBitmap!!)

            val shadowPaint = Paint().apply {
                // The shadow layer set below takes this same color.
                color = Color.parseColor("#26000A3E")
                style = Paint.Style.FILL
                isAntiAlias = true
                // Собственно, наша магия — эффект тени
                setShadowLayer(
                    20f, // Размытость тени (радиус)
                    0f,  // Смещение по оси X
                    -10f, // Смещение по оси Y (отрицательное — тень сверху)
                    this.color // Цвет тени
                )
            }
            // Renders the shadow once; draw() reuses the bitmap without redrawing it.
            shadowCanvas.drawPath(shadowPath, shadowPaint)
        }
    }

    companion object {
        /** A white card with 16dp corners and a 64dp-wide, 8dp-deep notch (lost; the trader deal copy screen's panels). */
        fun create(context: android.content.Context): CardBackgroundDrawable {
            val density = context.resources.displayMetrics.density
            // Scales dp values by display density because the drawable works in pixels.
            return CardBackgroundDrawable(64 * density, 8 * density, 16 * density, Color.WHITE)
        }
    }
}
