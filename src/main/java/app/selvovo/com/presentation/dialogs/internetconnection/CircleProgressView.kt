package app.selvovo.com.presentation.dialogs.internetconnection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import app.selvovo.com.R

/**
 * Кастомный View для отображения круглой шкалы загрузки
 * Значение прогресса задаётся в процентах от 0 до 100 и отображается дугой зеленого цвета
 */
class CircleProgressView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0f, 100f)
            invalidate() // Перерисовываем View при обновлении прогресса
        }

    private val trackColor = "#119F61".toColorInt() // цвет основной дорожки (темно-зеленый)
    private val progressColor = "#3BD18F".toColorInt() // Цвет прогресса (зеленый)
    private val strokeWidth = context.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE   // Режим рисования — только контур
        strokeCap = Paint.Cap.ROUND  // Скругление концов штриха
        strokeWidth = this@CircleProgressView.strokeWidth  // Толщина штриха
    }

    private val arcBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        arcBounds.set(0f, 0f, w, h)
        // The stroke is drawn centred on the arc, so shrinking the bounds by the stroke width
        // keeps it inside the view.
        arcBounds.inset(strokeWidth, strokeWidth)

        // Рисуем основную дорожку
        paint.color = trackColor
        canvas.drawArc(arcBounds, 0f, 360f, false, paint)

        // Рисуем дугу прогресса от верхней точки по часовой стрелке
        paint.color = progressColor
        // 3.6 degrees per percent, so 25 gives a 90° sweep and 100 a full circle. -90° starts the
        // arc at the top.
        canvas.drawArc(arcBounds, -90f, progress * 3.6f, false, paint)
    }
}
