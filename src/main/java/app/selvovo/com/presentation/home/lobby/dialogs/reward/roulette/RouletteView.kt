/*
 * Draws a prize wheel on a Canvas: a background circle, a frame, a rotating wheel, one
 * icon-and-amount label per reward in rouletteSections, one "x" label per multiplier, and an
 * optional pointer. onSizeChanged has to run before drawing, because it fills wheelBounds and sets
 * the text sizes that onDraw and getTextBounds depend on. Every size comes from percentOfWidth, so
 * the whole picture scales with the view's width. The rotation and pointer fields are plain
 * properties that onDraw reads, so whoever changes them must call invalidate.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette

import androidx.core.content.res.ResourcesCompat as FontLoader
import ads.RouletteReward
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withRotation
import app.selvovo.com.R
import kotlin.math.roundToInt

class RouletteView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    // region Animated params (set by the spin's animator listeners in ads)
    internal var pointerX = 0f // center x
    /**
     * pointerX and pointerY are the pointer's center in view coordinates. The pointer is drawn
     * only while both are above zero, so their default 0 keeps it hidden.
     */
    internal var pointerY = 0f // center y
    /**
     * Degrees of clockwise rotation around the wheel center, applied to the pointer after it is
     * placed at (pointerX, pointerY).
     */
    internal var pointerRotation = 0f
    /**
     * Added to the wheel drawable's angle and to every label angle, so the labels turn together
     * with the wheel.
     */
    internal var wheelRotation = 0f
    internal var pathMeasure: PathMeasure? = null
    // endregion
    private val sectorCount = 3

    private val moneyColor = Color.parseColor("#B5FFD2")
    private val coinsColor = Color.parseColor("#FDD835")
    private val circlePaint = Paint()

    private val valuePaint = Paint().apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = FontLoader.getFont(context, R.font.rubik_medium)
    }

    private val multiplierPaint = Paint().apply {
        color = Color.parseColor("#4674F4")
        textAlign = Paint.Align.CENTER
        typeface = FontLoader.getFont(context, R.font.rubik_semibold)
    }
    private val backgroundColor = Color.parseColor("#FFFFFFFF")

    private val wheelDrawable = context.resources.getDrawable(2131166028, null)
    private val frameDrawable = context.resources.getDrawable(2131166029, null)
    private val moneyIcon = context.resources.getDrawable(R.drawable.ic_roulette_money, null)
    private val coinsIcon = context.resources.getDrawable(R.drawable.ic_roulette_coins, null)

    private val pointerDrawable = context.resources.getDrawable(2131165982, null)


    /**
     * The setter compares with equals, so assigning an equal list skips the redraw.
     */
    var rouletteSections: List<RouletteReward> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    private var wheelPath: Path = Path()

    private val wheelBounds = RectF()
    private val drawBounds = RectF()
    private val textBounds = Rect()

    init {
        // stroke paint that is configured but never used
        Paint().apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }
    }

    /**
     * For example, with width 1000, percentOfWidth(3f) returns 30. It is also used for vertical
     * insets, and it returns 0 before layout because width is 0 then.
     */
    private fun percentOfWidth(percent: Float) = percent / 100 * width

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // drawBounds is reset from wheelBounds on every frame, so the insets below don't pile up
        // across frames. Each inset shrinks all sides equally, so centerX and centerY stay the
        // view center for every rotation.
        val bounds = drawBounds.apply {
            set(wheelBounds)
        }

        // background
        circlePaint.color = backgroundColor
        circlePaint.style = Paint.Style.FILL
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, circlePaint)

        // frame
        bounds.inset(percentOfWidth(2f + 1f), percentOfWidth(2f + 1f))
        frameDrawable?.let {
            it.setBounds(
                bounds.left.toInt(),
                bounds.top.toInt(),
                bounds.right.toInt(),
                bounds.bottom.toInt()
            )
            it.draw(canvas)
        }

        // wheel
        bounds.inset(percentOfWidth(5f), percentOfWidth(5f))
        // The wheel sits a further 5% of width inside the frame, which is 3% inside the edge. Only
        // the wheel turns by wheelRotation; the frame and background stay still.
        canvas.withRotation(
            wheelRotation, bounds.centerX(), bounds.centerY()
        ) {
            wheelDrawable?.setBounds(
                bounds.left.toInt(),
                bounds.top.toInt(),
                bounds.right.toInt(),
                bounds.bottom.toInt()
            )
            wheelDrawable?.draw(this)
        }

        // money details
        val sectionDegree = 360f / rouletteSections.size
        // For example, with 4 rewards sectionDegree is 90, and label i is rotated to i*90 +
        // wheelRotation - 45, so at rest label 1 sits at 45 degrees clockwise from the top. With
        // an empty list the loop never runs, so the infinite angle from dividing by zero is never
        // used.
        rouletteSections.forEachIndexed { index, rouletteReward ->
            val sectionAngle = index * sectionDegree + wheelRotation - sectionDegree / 2

            // Each label is laid out near the top edge of the wheel, and the rotation below
            // carries it around the center. contentTop is the icon's vertical center.
            val contentTop = bounds.top + percentOfWidth(4.5f)
            val contentSize = percentOfWidth(5f)

            // Ordinal 0 selects the money icon and color, ordinal 1 the coins icon and color, and
            // any other ordinal throws.
            val (drawable, color) = when (rouletteReward.moneyType.ordinal) {
                0 -> moneyIcon to moneyColor
                1 -> coinsIcon to coinsColor
                else -> throw NoWhenBranchMatchedException()
            }
            val text = rouletteReward.sectionCount.toString()
            valuePaint.color = color
            valuePaint.getTextBounds(text, DEFAULT_ZERO, text.length, textBounds)

            val padding = percentOfWidth(1f)
            // Worked example at width 1000 with a text width of 60: padding is 10, contentSize is
            // 50 and contentWidth is 120. Then startX is -10 and textX is 20, so the centered text
            // spans -10..50. iconStartX is -70, so the icon spans -70..-20, leaving one padding
            // between the icon and the text.
            val contentWidth = textBounds.width() + contentSize + padding
            val startX = -contentWidth / 2f + contentSize

            val textX = startX + textBounds.width() / 2f
            val iconStartX = -contentWidth / 2f - padding

            canvas.withRotation(sectionAngle, bounds.centerX(), bounds.centerY()) {
                // drawable
                drawable?.setBounds(
                    (bounds.centerX() + iconStartX).roundToInt(),
                    (contentTop - contentSize / 2f).roundToInt(),
                    (bounds.centerX() + contentSize + iconStartX).roundToInt(),
                    (contentSize / 2f + contentTop).roundToInt(),
                )
                drawable?.draw(this)

                // text
                drawText(
                    text,
                    bounds.centerX() + textX,
                    contentTop + percentOfWidth(1.5f),
                    valuePaint
                )
            }
        }

        // multipliers
        bounds.inset(percentOfWidth(5.5f), percentOfWidth(5.5f))
        // Each section is split into sectorCount slots on a ring inset another 5.5%. With 4
        // rewards mainDegree is 30, and multiplier j of reward i lands at 15 + j*30 + i*90 +
        // wheelRotation, so reward 1's three multipliers sit at 105, 135 and 165 degrees.
        val sectorSectionCount = sectorCount
        val mainDegree = 360f / (rouletteSections.size * sectorSectionCount)
        rouletteSections.forEachIndexed { index, reward ->
            val sectionOffset = index * sectionDegree + wheelRotation

            reward.multipliers.forEachIndexed { multiplierIndex, multiplier ->
                val multiplierValue = multiplier.toInt()
                val multiplierAngle = mainDegree / 2f + (multiplierIndex * mainDegree + sectionOffset)

                canvas.withRotation(
                    multiplierAngle, bounds.centerX(), bounds.centerY()
                ) {
                    // text
                    drawText(
                        "x$multiplierValue",
                        bounds.centerX(),
                        bounds.top + percentOfWidth(5.6f),
                        multiplierPaint
                    )
                }
            }
        }

        if (pointerX > 0 && pointerY > 0) {
            canvas.withRotation(
                pointerRotation, bounds.centerX(), bounds.centerY()
            ) {
                // pointer
                val pointerSize = percentOfWidth(6f)
                // The pointer is a square 6% of width wide, centered on (pointerX, pointerY) and
                // then turned by pointerRotation around the wheel center.
                pointerDrawable?.setBounds(
                    (pointerX - pointerSize / 2f).roundToInt(),
                    (pointerY - pointerSize / 2f).roundToInt(),
                    (pointerX + pointerSize / 2f).roundToInt(),
                    (pointerY + pointerSize / 2f).roundToInt(),
                )
                pointerDrawable?.draw(this)
            }
        }
    }

    /**
     * wheelBounds covers the whole view, and the text sizes follow the width: at width 1000 the
     * values are 50 px and the multipliers 35 px.
     */
    override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(width, height, oldW, oldH)
        wheelBounds.apply {
            set(
                0f, 0f,
                width.toFloat(), height.toFloat()
            )
        }

        valuePaint.textSize = percentOfWidth(5f)
        multiplierPaint.textSize = percentOfWidth(3.5f)
    }

    var onFinishListener: (() -> Unit)? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
