/*
 * Draws a vertical A to Z index bar along the right edge, with one highlighted focus letter and,
 * while touched, a thumb bubble showing the letter under the finger. dispatchTouchEvent turns the
 * touch's y into a letter using the same centring offset and spacing that onDraw uses to place the
 * letters. It reports each newly selected letter through onSelectChar and keeps the touch y so the
 * thumb follows the finger. Touches left of the bar clear the selection and are not consumed.
 * focusChar is set by the caller and only changes which letter is drawn in the highlight colour.
 */
package app.selvovo.com.presentation.home.trading.currency

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.selvovo.com.R
import kotlin.math.roundToInt

class AlphabetView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * The letter drawn in selectedLetterColor; setting the same value again skips the redraw.
     */
    var focusChar: Char = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".first()
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    /**
     * Read only in onDraw: when true, both bar segments get the top-left arc and the background
     * starts strokeWidth below the top.
     */
    var isRoundedTop = false

    private val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    /**
     * The letter under the current touch, or null when not touching; the thumb is drawn only while
     * it is non-null.
     */
    private var selectedLetter: Char? = null
    /**
     * Raw y of the last sidebar touch, used to centre the thumb vertically.
     */
    private var touchY: Float = 0f

    /**
     * Called only with non-null letters, and only when the selection changes.
     */
    var onSelectChar: ((Char) -> Unit)? = null

    private val rect = RectF()
    private val backgroundPaint = Paint().apply { style = Paint.Style.FILL }
    /**
     * These sizes are pixel values read from dimension resources in init.
     */
    var sidebarWidth: Float
    var letterSpacing: Float
    private val borderWidth: Float
    var thumbSize: Float
    private val letterPaint: Paint
    private val selectedLetterPaint: Paint

    private val backgroundColor = context.getColor(R.color.background_main)
    private val barColor = 0xFFD6DCE7.toInt()
    private val strokeWidth: Float

    private val thumbDrawable =
        context.getDrawable(R.drawable.img_alphabet_thumb)
    /**
     * Height-to-width ratio of the thumb drawable's bounds.
     */
    private val thumbScale = 0.93f

    private val letterColor = context.getColor(R.color.text_label)
    private val selectedLetterColor = 0xFF0070FF.toInt()

    init {
        sidebarWidth = context.resources.getDimensionPixelOffset(R.dimen._30sdp).toFloat()
        letterSpacing = context.resources.getDimensionPixelOffset(R.dimen._14sdp).toFloat()
        borderWidth = context.resources.getDimensionPixelOffset(R.dimen._1sdp).toFloat()
        strokeWidth = context.resources.getDimensionPixelOffset(R.dimen._1sdp).toFloat()
        thumbSize = context.resources.getDimensionPixelOffset(R.dimen._24sdp).toFloat()

        val shadowRadius = context.resources.getDimensionPixelOffset(R.dimen._3sdp).toFloat()
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.argb(122, 0, 0, 0)
        }

        letterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = context.resources.getDimensionPixelOffset(R.dimen._7sdp).toFloat()
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.text_label)
        }

        selectedLetterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = context.resources.getDimensionPixelOffset(R.dimen._12sdp).toFloat()
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = 0xFF3BD18F.toInt()
        }

        Paint().apply {
            color = Color.BLACK
            maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
            style = Paint.Style.FILL
        }
    }

    /**
     * Top margin that centres the 26-letter column, for example height 500 and spacing 14 give
     * (500 - 364) / 2 = 68; the margin goes negative when the view is shorter than the column.
     */
    private fun getYOffset() = (height - alphabet.length * letterSpacing) / 2

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // Only touches right of the sidebar's left edge are handled; any other touch clears the
        // selection and returns false so the event is not consumed.
        if (event.x > width - borderWidth - sidebarWidth) {
            // touch on sidebar
        } else {
            setSelectedLetter(null)
            return false
        }

        val yOffset = getYOffset()
        val relativeY = event.y - yOffset

        // Down and move update the selection; up, cancel and every other action clear it, which
        // hides the thumb.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> selectLetterAt(relativeY)
            MotionEvent.ACTION_MOVE -> selectLetterAt(relativeY)
            else -> setSelectedLetter(null)
        }

        // Stored for every sidebar event, even when the selected letter did not change.
        touchY = event.y
        invalidate()
        return true
    }

    /**
     * Fills r in backgroundPaint's current colour, tracing top-left, top-right, bottom-right,
     * bottom-left. When rounded is true, a 90-degree arc from the left side to the top is added
     * before the path returns to the start. The arc sits in a fixed 100 by 100 pixel box, so its
     * size does not scale with screen density.
     */
    fun drawSegment(canvas: Canvas, r: RectF, rounded: Boolean) {
        // Create a Path
        val path = Path()

        // Add the main rectangle
        path.moveTo(r.left, r.top) // Top-left
        path.lineTo(r.right, r.top) // Top-right
        path.lineTo(r.right, r.bottom) // Bottom-right
        path.lineTo(r.left, r.bottom) // Bottom-left

        // Add a rounded corner (arc) at the top-left
        if (rounded) {
            val arcRect = RectF(
                r.left, r.top,
                r.left + 2 * 50f, r.top + 2 * 50f
            )
            path.arcTo(arcRect, 180f, 90f)
        }

        // Close the path (return to the starting point)
        path.lineTo(r.left, r.top)

        // Draw the path on the canvas
        canvas.drawPath(path, backgroundPaint)
    }

    /**
     * y is measured from the top of the letter column and rounded to the nearest row, for example
     * spacing 14 and y 30 give 2.14, which rounds to 2 and selects 'C'. Rows past 'Z' give null
     * through getOrNull, and y at or above the column top also clears the selection.
     */
    fun selectLetterAt(y: Float) {
        if (y <= 0) setSelectedLetter(null)
        else {
            val index = (y / letterSpacing).roundToInt()
            val char = alphabet.getOrNull(index)
            setSelectedLetter(char)
        }
    }

    /**
     * Repeated values return early, so the callback fires once per letter change; clearing to null
     * redraws but does not call the callback.
     */
    private fun setSelectedLetter(char: Char?) {
        if (selectedLetter == char) return
        selectedLetter = char
        char?.let { onSelectChar?.invoke(it) }
        invalidate()
    }

    /**
     * Painting order: border segment, background segment over it, letters, then the thumb on top.
     */
    override fun onDraw(canvas: Canvas) {

        val yOffset = getYOffset()
        val w = width.toFloat()
        val h = height.toFloat()
        val sidebarLeft = w - sidebarWidth
        val letterX = w - (sidebarWidth / 2) - borderWidth

        // border
        backgroundPaint.color = barColor
        // Starts strokeWidth left of the sidebar, so after the background covers it, a
        // strokeWidth-wide strip of barColor stays visible.
        rect.set(sidebarLeft - strokeWidth, 0f, w, h)
        drawSegment(canvas, rect, isRoundedTop)

        // background
        backgroundPaint.color = backgroundColor
        rect.set(
            /* left = */ sidebarLeft,
            /* top = */ if (!isRoundedTop) 0f else strokeWidth,
            /* right = */ w,
            /* bottom = */ h
        )
        drawSegment(canvas, rect, isRoundedTop)

        // draw letters
        alphabet.forEachIndexed { index, char ->

            val x = letterX
            val y = yOffset + letterSpacing * index

            val color = if (focusChar == char) selectedLetterColor else letterColor
            letterPaint.color = color
            val text = char.toString()
            // Ascent is negative, so this sum is negative; subtracting half of it lowers the
            // baseline, so the glyph centres on y, for example ascent -8 and descent 2 move the
            // baseline 3 pixels down.
            val textHeight = letterPaint.descent() + letterPaint.ascent()

            // Draw text
            canvas.drawText(text, x, y - textHeight / 2, letterPaint)
        }

        // thumb
        selectedLetter?.let { char ->
            // Draw the selected letter in the thumb area
            rect.set(
                w - sidebarWidth - thumbSize, touchY - thumbSize / 2,
                w - thumbSize, touchY + thumbSize / 2
            )

            // Thumb bounds: twice the thumb size wide, scaled height, centered on the touch point
            val thumbWidth = thumbSize * 2
            // For example, thumbSize 24 gives a thumb 48 wide and 44.64 high.
            val thumbHeight = thumbScale * thumbWidth
            // The drawable's right edge is at the middle of the sidebar and it extends thumbWidth
            // to the left; it is centred on touchY, pushed down by a fifth of sidebarWidth.
            thumbDrawable?.setBounds(
                (w - thumbWidth - sidebarWidth / 2).toInt(),
                (touchY - thumbHeight / 2 + sidebarWidth * 0.2).toInt(),
                (w - sidebarWidth / 2).toInt(),
                (touchY + thumbHeight / 2 + sidebarWidth * 0.2).toInt()
            )

            // Draw the thumb background
            thumbDrawable?.draw(canvas)

            // Draw the selected letter
            val textHeight = selectedLetterPaint.descent() + selectedLetterPaint.ascent()
            // The letter is centred in rect, which is sidebarWidth wide and thumbSize high and
            // centred exactly on touchY, without the drawable's downward shift.
            canvas.drawText(
                /* text = */ char.toString(),
                /* x = */ rect.centerX(),
                /* y = */ rect.centerY() - textHeight / 2,
                /* paint = */ selectedLetterPaint
            )
        }
    }
}
