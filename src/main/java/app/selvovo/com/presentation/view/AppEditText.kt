/*
 * Draws its own rounded outline around an edit text, with the label, or the error text in its
 * place, set into a gap cut in the top edge. Styled attributes supply paddings, radius, stroke
 * width, text size and three colors, each falling back to a resource or fixed color. The label,
 * errorLabel and hasText properties are observable: setting them recomputes the label bounds or
 * paint colors and invalidates. onSizeChanged sizes the outline rectangle, and onDraw cuts the
 * label area out of the stroke before drawing the text over that gap.
 */
package app.selvovo.com.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.selvovo.com.R
import androidx.core.content.res.ResourcesCompat
import kotlin.properties.Delegates

class AppEditText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(
    context,
    attrs,
    R.attr.editTextStyle
) {

    private val labelPadding: Float
    private val cornerRadius: Float
    private val strokeWidth: Float
    private val textSize: Float
    private val errorColor: Int
    private val normalColor: Int
    private val focusColor: Int

    /**
     * Widens the cut-out gap by this amount on each side of the label text, beyond labelPadding.
     */
    private val horizontalPadding: Float

    private val backgroundRect = RectF()
    private val textBounds = Rect()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Set only from afterTextChanged. Every assignment recolors the stroke, even when the value is
     * unchanged.
     */
    private var hasText by Delegates.observable(false) { _, _, _ ->
        updateStrokeColor()
    }

    /**
     * Bounds are remeasured only when the text actually changes, but the text color is refreshed
     * on every assignment.
     */
    var label: String by Delegates.observable("") { _, old: String, new: String ->
        if (old != new) {
            updateTextBounds()
        }
        updateTextColor()
    }

    /**
     * Empty means no error. A non-empty value is drawn instead of the label and switches the text
     * to errorColor and the stroke to errorColor.
     */
    var errorLabel: String by Delegates.observable("") { _, old: String, new: String ->
        if (old != new) {
            updateTextBounds()
        }
        updateTextColor()
        updateStrokeColor()
    }

    private val hasError: Boolean
        get() = errorLabel.isNotEmpty()

    init {
        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AppEditText,
            0,
            0
        )
        try {
            labelPadding = array.getDimensionPixelOffset(
                6,
                context.resources.getDimensionPixelOffset(R.dimen._9sdp)
            ).toFloat()
            cornerRadius = array.getDimensionPixelOffset(
                0,
                context.resources.getDimensionPixelOffset(R.dimen._2sdp)
            ).toFloat()
            strokeWidth = array.getDimensionPixelOffset(
                1,
                context.resources.getDimensionPixelOffset(R.dimen._1sdp)
            ).toFloat()
            textSize = array.getDimensionPixelOffset(
                8,
                context.resources.getDimensionPixelOffset(R.dimen._10sdp)
            ).toFloat()
            label = array.getString(5).orEmpty()
            errorColor = array.getColor(
                3,
                Color.parseColor("#FF5E5E")
            )
            normalColor = array.getColor(
                2,
                Color.parseColor("#7285AB")
            )
            focusColor = array.getColor(
                4,
                Color.parseColor("#4674F4")
            )
            horizontalPadding = array.getDimensionPixelOffset(
                7,
                context.resources.getDimensionPixelOffset(R.dimen._2sdp)
            ).toFloat()
        } finally {
            array.recycle()
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                hasText = !s.isNullOrEmpty()
            }
        })

        background = null

        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = normalColor
        strokePaint.strokeWidth = strokeWidth

        textPaint.style = Paint.Style.FILL
        textPaint.color = normalColor
        textPaint.textSize = textSize
        // With center alignment, the x passed to drawText in onDraw is the midpoint of textBounds.
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)

        // Measures the label read from the attributes so the first draw already has its gap.
        updateTextBounds()
    }

    // The sign-in and password-reset screens' field calls: the label, the error under it, the text.
    @JvmName("showLabel") fun setLabel(text: String) { label = text }
    fun setError(text: String) { errorLabel = text }
    fun hideError() { errorLabel = "" }
    fun getString(): String = text?.toString().orEmpty()
    fun clearFocusIfNeed() { if (hasFocus()) clearFocus() }

    /**
     * Measures the shown text, then replaces the rectangle with the gap to clip. For example, with
     * labelPadding 20, horizontalPadding 4, text width 50 and textSize 24, the result is (16, 0,
     * 74, 24), whose center x of 45 centers the text at labelPadding plus half its width.
     */
    internal fun updateTextBounds() {
        val text = errorLabel.ifEmpty { label }
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        textBounds.set(
            (labelPadding - horizontalPadding).toInt(),
            0,
            (textBounds.width() + labelPadding + horizontalPadding).toInt(),
            textSize.toInt()
        )
        invalidate()
    }

    /**
     * An error outranks text. A field that holds text keeps focusColor whether or not it has
     * focus.
     */
    internal fun updateStrokeColor() {
        val color = when {
            hasError -> errorColor
            hasText -> focusColor
            else -> normalColor
        }
        strokePaint.color = color
        invalidate()
    }

    internal fun updateTextColor() {
        val color = when {
            hasError -> errorColor
            else -> normalColor
        }
        textPaint.color = color
        invalidate()
    }

    /**
     * The background setters below do nothing, so calls to them have no effect and only the
     * outline drawn in onDraw frames the field.
     */
    override fun setBackground(background: Drawable?) {
    }

    override fun setBackgroundColor(color: Int) {
    }

    override fun setBackgroundResource(resid: Int) {
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
    }

    @Deprecated("Deprecated in Java")
    override fun setBackgroundDrawable(background: Drawable?) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The canvas is shifted by scrollX so the outline and label stay fixed while the text
        // scrolls horizontally.
        val restoreScroll = canvas.save()
        canvas.translate(scrollX.toFloat(), 0F)
        try {
            val restore = canvas.save()
            // The gap is cut only when label is non-empty. With only an error and no label, the
            // stroke runs unbroken under the error text.
            if (label.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    canvas.clipOutRect(textBounds)
                } else {
                    canvas.clipRect(textBounds, Region.Op.DIFFERENCE)
                }
            }
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, strokePaint)
            // The clip is undone before the text is drawn; otherwise the text would fall inside
            // the clipped-out area and not show.
            canvas.restoreToCount(restore)
            // The baseline sits at textBounds.height(), which equals textSize.
            canvas.drawText(
                errorLabel.ifEmpty { label },
                textBounds.centerX().toFloat(),
                textBounds.height().toFloat(),
                textPaint
            )
        } finally {
            canvas.restoreToCount(restoreScroll)
        }
    }

    /**
     * For example, with w 300, h 100, stroke 2 and textSize 24, the first inset gives (1, 1, 299,
     * 99) and the second gives (1, 13, 299, 87), so the top stroke at y 13 passes through the
     * middle of the 0 to 24 label band.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val strokeWidth = this.strokeWidth / 2F

        backgroundRect.set(0F, 0F, w.toFloat(), h.toFloat())
        backgroundRect.inset(strokeWidth, strokeWidth) // to fit content into the rect
        backgroundRect.inset(0F, textSize / 2F) // to show the label over stroke
    }

}
