/*
 * Fills a shape that covers the whole canvas in one fixed colour, with a curved bottom edge. The
 * outline is rebuilt on every draw from the canvas size and slantHeight, so the shape follows the
 * canvas rather than the drawable's bounds.
 */
package ads

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SlantedEdgeDrawable(private val slantHeight: Int) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The path is reused across draws and cleared at the start of each draw, so no outline from an
     * earlier canvas size remains.
     */
    private val path: Path = Path()

    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#4674F4")
    }

    override fun draw(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, 0f) // Start from the top-left corner
        path.lineTo(canvas.width.toFloat(), 0f) // Top-right corner
        // For a 300x100 canvas with slantHeight 20, the right edge drops to y=80. The curve then
        // runs through control points (198,100) and (99,100) and ends at (0,80).
        path.lineTo(canvas.width.toFloat(), canvas.height.toFloat() - slantHeight) // Bottom-right
        path.cubicTo(
            canvas.width * 0.66f, canvas.height.toFloat(),
            canvas.width * 0.33f, canvas.height.toFloat(),
            0f, canvas.height.toFloat() - slantHeight
        ) // Curved bottom edge
        // Half of slantHeight is subtracted here, so the left edge goes on down below the curve's
        // end. In the 300x100 example, it moves from (0,80) to (0,90) before closing back to
        // (0,0).
        path.lineTo(0f, canvas.height.toFloat() - slantHeight / 2f) // Bottom-left with vertical offset
        path.close() // Return to the start

        canvas.save()
        canvas.drawPath(path, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        // TRANSLUCENT is reported whatever colour or alpha is set, so callers never treat the
        // drawable as opaque.
        return PixelFormat.TRANSLUCENT
    }
}
