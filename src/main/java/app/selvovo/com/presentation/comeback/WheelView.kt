/*
 * Draws a prize wheel whose sectors, icons and labels turn together by angle, while the
 * background, outer ring and top pointer stay still. Setting sections precomputes one angle range
 * per section in sectorBounds, and onSizeChanged sizes every drawable and the text from the view
 * width. Each onDraw finds the range under the pointer and passes that section to selectSection.
 * drawSections then paints the chosen sector with the color held by the flash animator that
 * selectSection starts.
 */
package app.selvovo.com.presentation.comeback

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.selvovo.com.R
import app.ui.views.SectionRange
import app.ui.views.SectionType
import app.ui.views.WheelSection
import wheel.MultiPurposeCountDownTimer
import wheel.ViewAnimationUpdater
import kotlin.math.abs
import kotlin.math.roundToInt

class WheelView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * Sector under the pointer; null until the first onDraw finds one, then compared with each new
     * hit so the flash runs only on a change.
     */
    private var selectedSection: WheelSection? = null
    /**
     * Wheel rotation in degrees, applied clockwise about the centre in onDraw; only its remainder
     * modulo 360 is used, sign kept.
     */
    private var angle: Float = 0f
    private var spinSpeed: Float = 0f
    private var running: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            println("Running: $value")
        }

    /**
     * Kept after the animation ends, so drawSections keeps reading its final value, the section's
     * own arc color.
     */
    private var colorAnimator: ValueAnimator? = null
    private val bounds: Rect = Rect()
    private val highlightColor: Int = Color.parseColor("#4674F4")
    private val topIndicator: Drawable? = resources.getDrawable(R.drawable.ic_wheel_pointer, null)
    private val background: Drawable? = resources.getDrawable(R.drawable.ic_wheel_background, null)
    private val hub: Drawable? = resources.getDrawable(R.drawable.ic_wheel_hub, null)
    private val dollarIcon: Drawable? = resources.getDrawable(R.drawable.ic_wheel_dollar, null)
    private val expIcon: Drawable? = resources.getDrawable(R.drawable.ic_wheel_exp, null)
    private val respinIcon: Drawable? = resources.getDrawable(R.drawable.ic_wheel_respin, null)
    private val chestIcon: Drawable? = resources.getDrawable(R.drawable.ic_wheel_chest, null)
    private val coinsIcon: Drawable? = resources.getDrawable(R.drawable.ic_wheel_coins, null)
    private val arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint

    private var lastAngle: Float = Float.MAX_VALUE

    private val halfTurn: Float = 180f
    private val fullTurn: Float = 360f
    private val snapThreshold: Float = 5f
    private val pointerScale: Float = 1f

    private val updater: MultiPurposeCountDownTimer = MultiPurposeCountDownTimer(this, 3)

    /**
     * Start and end degrees per section in Canvas terms (0 at three o'clock, clockwise), keyed by
     * section equality and iterated in insertion order.
     */
    private val sectorBounds: MutableMap<WheelSection, SectionRange> = mutableMapOf()

    /**
     * Centre alignment makes drawText at the rotated origin centre each label on its sector's
     * axis.
     */
    init {
        val tf = ResourcesCompat.getFont(context, R.font.rubik_medium)
        textPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textAlign = Paint.Align.CENTER
                typeface = tf
            }
    }

    /**
     * Rebuilds sectorBounds with equal slices: four sections give 0–90, 90–180, 180–270 and
     * 270–360. An empty list divides into Infinity but adds no entries, so nothing is drawn. Equal
     * sections share one key, so the later index's range wins.
     */
    var sections: List<WheelSection> = emptyList()
        set(value) {
            if (value == field) return
            field = value
            sectorBounds.clear()
            val sectorAngle = fullTurn / value.size
            value.forEachIndexed { index, section ->
                sectorBounds[section] =
                    SectionRange(
                        startAngle = sectorAngle * index,
                        endAngle = sectorAngle * index + sectorAngle,
                    )
            }
            invalidate()
        }

    var onFinish: () -> Unit = {}

    var onSelect: (WheelSection) -> Unit = {}

    /**
     * The first hit is taken without animation and a repeat does nothing; any other section starts
     * a 300 ms argb run from light gray through white to its arc color.
     */
    private fun selectSection(section: WheelSection) {
        val oldSection = selectedSection
        if (oldSection == null) {
            selectedSection = section
            return
        }
        if (oldSection == section) return
        selectedSection = section
        // Flash the newly selected sector before settling on its own color
        val colorAnimator2 =
            ValueAnimator.ofArgb(
                Color.LTGRAY,
                Color.WHITE,
                Color.WHITE,
                section.type.arcColor,
            )
        colorAnimator2.duration = 300L
        colorAnimator2.addUpdateListener(ViewAnimationUpdater(this, 6))
        colorAnimator2.repeatCount = 0
        colorAnimator2.start()
        colorAnimator = colorAnimator2
    }

    /**
     * Runs inside the rotated canvas from onDraw: a pie slice of radius 38% of the width per
     * sector, its icon, and text for reward types, then a separator at each slice start. At 1000
     * px width with six sections each slice is 60° and 380 px in radius.
     */
    private fun drawSections(canvas: Canvas) {
        val assignedAngle = fullTurn / sections.size
        val arcRadius = percentToPx(38f)
        sections.forEachIndexed { index, section ->
            if (
                sectorBounds[section]?.apply {
                    val arcStart = startAngle
                    val arcEnd = endAngle
                    val animator = colorAnimator
                    if (selectedSection == section && animator != null) {
                        arcPaint.color = animator.animatedValue as Int
                    } else {
                        arcPaint.color = section.type.arcColor
                    }
                    val cx = bounds.centerX().toFloat()
                    val cy = bounds.centerY().toFloat()
                    canvas.drawArc(
                        cx - arcRadius,
                        cy - arcRadius,
                        cx + arcRadius,
                        cy + arcRadius,
                        arcStart,
                        arcEnd - arcStart,
                        true,
                        arcPaint,
                    )
                    // Label-carrying types put their icon nearer the centre (20% of width instead
                    // of 25%) to leave room for text at 28%.
                    val iconOffset =
                        when (section.type) {
                            SectionType.Exp, SectionType.Dollar, SectionType.Coins -> 20f
                            else -> 25f
                        }
                    // Top-left of a 27%-wide icon whose centre lies iconOffset right of the wheel
                    // centre; a 1000 px square view with offset 20 gives 565, 365.
                    val iconX = cx - (percentToPx(27f) / 2f) + percentToPx(iconOffset)
                    val iconY = cy - (percentToPx(27f) / 2f)
                    val saveCount = canvas.save()
                    canvas.translate(iconX, iconY)
                    // Sector centre angle: six slices, index 2 gives 30 + 120 = 150°. The pivot is
                    // the wheel centre in translated coordinates, so the icon swings into the
                    // middle of its slice.
                    val rotateAngle =
                        (assignedAngle / 2f) + index * assignedAngle
                    canvas.rotate(
                        rotateAngle,
                        cx - iconX,
                        cy - iconY,
                    )
                    canvas.rotate(90f, percentToPx(27f) / 2f, percentToPx(27f) / 2f)
                    val drawable =
                        when (section.type) {
                            SectionType.Dollar -> dollarIcon
                            SectionType.Respin -> respinIcon
                            SectionType.Chest -> chestIcon
                            SectionType.Coins -> coinsIcon
                            SectionType.Exp -> expIcon
                        }
                    drawable?.draw(canvas)
                    canvas.restoreToCount(saveCount)
                    if (
                        section.type == SectionType.Exp ||
                        section.type == SectionType.Dollar ||
                        section.type == SectionType.Coins
                    ) {
                        // Placed like the icon: rotate about the centre, move 28% out along the
                        // three o'clock axis, turn 90°; a null reward draws an empty string.
                        textPaint.color = section.type.textColor
                        val textX = cx + percentToPx(28f)
                        val saveCount2 = canvas.save()
                        canvas.rotate(rotateAngle, cx, cy)
                        canvas.translate(textX, cy)
                        canvas.rotate(90f)
                        canvas.drawText(section.reward ?: "", 0f, 0f, textPaint)
                        canvas.restoreToCount(saveCount2)
                    }
                } == null
            ) {
                return
            }
        }
        // Separator lines between the sectors
        arcPaint.color = highlightColor
        sections.forEachIndexed { index, _ ->
            val cx = bounds.centerX().toFloat()
            val cy = bounds.centerY().toFloat()
            val saveCount = canvas.save()
            canvas.rotate(index * assignedAngle, cx, cy)
            try {
                canvas.drawRect(
                    cx,
                    cy - percentToPx(1.2f) / 2f,
                    cx + percentToPx(38f),
                    cy + percentToPx(1.2f) / 2f,
                    arcPaint,
                )
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    /**
     * Vertical sizes also scale with width, and the result is 0 before the first layout.
     */
    private fun percentToPx(percentage: Float): Float =
        (percentage / 100f * width)

    /**
     * Layers: fixed background, a highlight ring at 41% of the width showing as a 3% border
     * outside the slices, the rotated wheel, then the pointer after the rotation is undone so it
     * stays on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        background?.draw(canvas)
        arcPaint.color = highlightColor
        canvas.drawCircle(
            bounds.centerX().toFloat(),
            bounds.centerY().toFloat(),
            bounds.width() * 0.41f,
            arcPaint,
        )
        val wheelRotation = angle % fullTurn
        val cx = bounds.centerX().toFloat()
        val cy = bounds.centerY().toFloat()
        val saveCount = canvas.save()
        canvas.rotate(wheelRotation, cx, cy)
        try {
            // Angle of the sector currently under the top pointer
            var rawAngle = (fullTurn - abs(wheelRotation) - 90f)
            // Rotation 300 gives -30, lifted to 330.
            if (rawAngle < 0f) {
                rawAngle += fullTurn
            }
            for ((section, angleRange) in sectorBounds) {
                val start = angleRange.startAngle
                val end = angleRange.endAngle
                if (rawAngle <= end && start <= rawAngle) {
                    selectSection(section)
                    break
                }
            }
            drawSections(canvas)
            hub?.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
        topIndicator?.draw(canvas)
    }

    /**
     * Pointer height comes from its width by a fixed ratio, 250 px giving 154. Icons are bounded
     * at the origin because drawSections moves them by translating the canvas.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        bounds.set(0, 0, width, height)
        val padding = percentToPx(2f).roundToInt()
        background?.setBounds(padding, padding, width - padding, height - padding)
        val hubSize = percentToPx(22f).roundToInt()
        hub?.setBounds(
            bounds.centerX() - hubSize / 2,
            bounds.centerY() - hubSize / 2,
            bounds.centerX() + hubSize / 2,
            bounds.centerY() + hubSize / 2,
        )
        val pointerWidth = percentToPx(25f).roundToInt()
        val pointerHeight = (pointerWidth * 0.61538464f).roundToInt()
        topIndicator?.setBounds(
            bounds.centerX() - pointerWidth / 2,
            bounds.top,
            bounds.centerX() + pointerWidth / 2,
            bounds.top + pointerHeight,
        )
        textPaint.textSize = percentToPx(7f)
        for (drawable in listOf(dollarIcon, coinsIcon, expIcon, respinIcon, chestIcon)) {
            drawable?.setBounds(
                0,
                0,
                percentToPx(27f).roundToInt(),
                percentToPx(27f).roundToInt(),
            )
        }
    }

    companion object
}
