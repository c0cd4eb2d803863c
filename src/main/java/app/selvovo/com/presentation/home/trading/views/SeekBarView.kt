/*
 * Draws a percent slider whose track is not linear. The amounts and positions lists pair each
 * amount percent with a horizontal position given as a percent of the width. Touches convert an x
 * position to an amount by linear interpolation between neighboring pairs. onDraw applies the
 * inverse interpolation to place the green fill and the thumb. Markers and labels are drawn only
 * at the inner pairs. setValue stores the value, notifies the listener and redraws.
 */
package app.selvovo.com.presentation.home.trading.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import app.selvovo.com.R
import kotlin.math.roundToInt

class SeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val greenColor = context.getColor(R.color.green)
    private val trackColor = 0x263BD18F
    private val labelColor = context.getColor(R.color.text_label)
    private val trackHeight = context.resources.getDimensionPixelOffset(R.dimen._4sdp)
    /**
     * Parallel to positions: amounts[i] is drawn at positions[i] percent of the width. Both lists
     * must stay the same size, ascending, and run from 0 to 100 for the interpolation to hold.
     */
    private val amounts = listOf(0, 5, 10, 25, 50, 75, 90, 100)
    private val positions = listOf(0, 5, 23, 41, 59, 77, 95, 100)
    private val dividerColor = context.getColor(R.color.divider2)
    private val markerSize = Size(
        context.resources.getDimensionPixelOffset(R.dimen._2sdp),
        context.resources.getDimensionPixelOffset(R.dimen._6sdp)
    )
    private val thumbRadius = context.resources.getDimensionPixelOffset(R.dimen._7sdp)
    /**
     * With the thumb centered on the track, this padding keeps the thumb's top edge inside the
     * view.
     */
    private val topPadding = thumbRadius

    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var value: Float = 0f
    private var onChangeAmountPercent: ((Int) -> Unit)? = null

    init {
        paint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
        textPaint.textSize = context.resources.getDimensionPixelOffset(R.dimen._8sdp).toFloat()
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                // Map the touch position on the track back to an amount percent
                val position = (event.x / width * 100).coerceIn(0f, 100f)
                // Example: a touch at 30% of the width gives index 3 (position 41). The previous
                // pair is (23, 10), so the amount is 10 + 15 * (7 / 18) ≈ 15.83. An index of 0
                // occurs only at the left edge and yields 0.
                val index = positions.indexOfFirst { position <= it }
                val amount = if (index <= 0) 0f else {
                    val prevPosition = positions[index - 1]
                    val prevAmount = amounts[index - 1]
                    prevAmount + (amounts[index] - prevAmount) *
                        ((position - prevPosition) / (positions[index] - prevPosition))
                }
                setValue(amount)
            }
            // Returning true for every event keeps the move events arriving after the down event.
            true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        positions.forEachIndexed { index, position ->
            if (index == 0 || index == positions.lastIndex) return@forEachIndexed

            // Uses integer arithmetic, so marker positions are truncated to whole pixels.
            val x = width * position / 100
            val left = x - markerSize.width / 2
            // Places the markers below the thumb's full diameter plus half the padding.
            val top = thumbRadius * 2 + topPadding / 2
            rect.set(
                left.toFloat(), top.toFloat(),
                (left + markerSize.width).toFloat(), (top + markerSize.height).toFloat()
            )
            paint.color = dividerColor
            canvas.drawRect(rect, paint)

            val text = amounts[index]
            // A label turns green when the value rounds to its amount, for example 24.6 highlights
            // "25%".
            textPaint.color = if (text.toFloat().roundToInt() == value.roundToInt()) greenColor else labelColor
            // With center alignment, each label is centered on its marker's left edge and uses the
            // view's bottom as its baseline.
            canvas.drawText("$text%", left.toFloat(), height.toFloat(), textPaint)
        }

        rect.set(0f, topPadding.toFloat(), width.toFloat(), (topPadding + trackHeight.toFloat()))
        paint.color = trackColor
        canvas.drawRoundRect(rect, trackHeight / 2f, trackHeight / 2f, paint)

        // The first amount only starts a segment, so the search begins at the second one
        val index = amounts.indices.indexOfFirst { i ->
            i != 0 && value <= amounts[i]
        }
        // Example: a value of 15.83 finds index 3 (amount 25). 23 + 18 * (5.83 / 15) ≈ 30, so the
        // fill reaches 30% of the width. A value of 0 finds index 1 and gives 0. A value above 100
        // finds no segment, which gives an empty fill.
        val range = if (index <= 0) 0f else {
            val prevPosition = amounts[index - 1]
            val prevRange = positions[index - 1]
            val posPosition = amounts[index]
            val posRange = positions[index]
            val positionTotal = posPosition - prevPosition
            val positionDelta = value - prevPosition
            val candidate = prevRange + (posRange - prevRange) * (positionDelta / positionTotal)
            candidate / 100f * width
        }
        rect.set(0f, topPadding.toFloat(), range, (topPadding + trackHeight.toFloat()))
        paint.color = greenColor
        canvas.drawRoundRect(rect, trackHeight / 2f, trackHeight / 2f, paint)

        // Clamping keeps the whole circle inside the view, so at 0 the thumb sits one radius in
        // from the left even though the fill is empty.
        val thumbCx = range.coerceIn(thumbRadius.toFloat(), (width - thumbRadius).toFloat())
        val thumbCy = topPadding + trackHeight / 2f

        paint.color = greenColor
        canvas.drawCircle(thumbCx, thumbCy, thumbRadius.toFloat(), paint)

        paint.color = Color.WHITE
        canvas.drawCircle(thumbCx, thumbCy, thumbRadius / 3f, paint)
    }

    /**
     * The content description is updated even when the value is unchanged. The listener runs
     * before the new value is stored and receives it truncated (15.83 gives 15), so calling
     * getValue inside the callback still returns the old value. NaN is stored as 0.
     */
    fun setValue(value: Float) {
        contentDescription = value.toString()
        if (this.value == value) return
        onChangeAmountPercent?.invoke(value.toInt())
        this.value = if (value.isNaN()) 0f else value
        invalidate()
    }

    fun getValue() = value

    fun getOnChangeAmountPercent() = onChangeAmountPercent

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    fun setOnChangeAmountPercent(onChangeAmountPercent: ((Int) -> Unit)?) {
        this.onChangeAmountPercent = onChangeAmountPercent
    }

}
