/*
 * Draws a horizontal level progress bar with a circular level badge at its left end, and animates
 * progress across several levels. The four public level and progress values are clamped when
 * assigned, and each change calls invalidate. onDraw sizes everything from the canvas size plus
 * offsets read once from XML attributes in init. animateLevelUp seeds those values from Chest
 * levels and runs a ValueAnimator whose listener advances progress and rolls over levels; the
 * animator's value also scales the badge.
 */
package app.selvovo.com.presentation.marketplace.views

import androidx.core.content.res.ResourcesCompat as FontLoader
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.Chest
import kotlin.math.roundToInt

class LevelProgressBarView(
    context: Context,
    attrs: AttributeSet?
): View(context, attrs, 0) {

    var level: Int = DEFAULT_VALUE
        set(value) {
            field = value.coerceIn(0, 99)
            invalidate()
        }

    var currentProgress: Int = DEFAULT_VALUE
        set(value) {
            field = value.coerceIn(0, 10000)
            invalidate()
        }

    var maxProgress: Int = DEFAULT_VALUE
        set(value) {
            field = value.coerceIn(0, 10000)
            invalidate()
        }

    /**
     * Not read from attributes, so it stays 0 until set; with the default level of 0 the two
     * match, and onDraw shows a full bar and the infinity icon.
     */
    var maxLevel: Int = DEFAULT_VALUE
        set(value) {
            field = value.coerceIn(0, 99)
            invalidate()
        }

    private var animator: ValueAnimator? = null

    private val infinityDrawable = context.getDrawable(R.drawable.ic_infinity)!!

    /**
     * ARGB literals; those above Int.MAX_VALUE need toInt() to wrap into an Int, while 0x6160001E
     * already fits.
     */
    private var ringColor: Int = 0xFFD00041.toInt()
    private var innerColor: Int = 0x6160001E
    private var shadowColor: Int = 0xFF60001E.toInt()
    private var textColor = 0xFFFFFFFF.toInt()
    private var textStrokeColor = 0x2B000000
    private var barBackgroundColor = 0xFF170F3D.toInt()
    private var barTrackColor = 0xFF261C55.toInt()
    private var barInnerColor = 0xFF453C75.toInt()
    private var progressColor = 0xFFDF6B00.toInt()
    private var progressShadowColor = 0xFFFF8A00.toInt()

    /**
     * Badge scale is 1 + pulseScale × animator value, so it reaches 1.5 at value 1.
     */
    private var pulseScale = 0.5f

    private var barHeightRatio: Float = 0.7f

    var progressTextSize: Float = 0f
    var levelTextSize: Float = 0f

    /**
     * Horizontal centre of the progress text or icon, as a share of the width right of the minimum
     * fill.
     */
    private var textPositionRatio = 0.46f

    private val bounds = RectF()
    private val textBounds = Rect()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.FILL
        it.textAlign = Paint.Align.CENTER
        it.typeface = FontLoader.getFont(context, R.font.rubik_bold)
    }

    private var circleOffset: Float = 0f
    private var innerInset: Float = 0f
    private var barOffsetY: Float = 0f
    private var barInset: Float = 0f
    private var progressOffset: Float = 0f

    init {
        // Attributes are read by styleable index, and each dimension falls back to a resource.
        // Values go through the setters, so they are clamped; maxProgress defaults to 100.
        context.theme.obtainStyledAttributes(attrs, R.styleable.LevelProgressBarView, 0, 0).apply {

            var levelStrokeWidth = 0f
            try {
                circleOffset = getDimensionPixelOffset(2, resources.getDimensionPixelOffset(R.dimen._2sdp))
                    .toFloat()
                innerInset = getDimensionPixelOffset(3, resources.getDimensionPixelOffset(R.dimen._3sdp))
                    .toFloat()
                barOffsetY = getDimensionPixelOffset(10, resources.getDimensionPixelOffset(R.dimen._4sdp))
                    .toFloat()
                barInset = getDimensionPixelOffset(11, resources.getDimensionPixelOffset(R.dimen._2sdp))
                    .toFloat()
                progressOffset = getDimensionPixelOffset(9, resources.getDimensionPixelOffset(R.dimen._3sdp))
                    .toFloat()
                progressTextSize = getDimensionPixelOffset(1, resources.getDimensionPixelOffset(R.dimen._12sdp))
                    .toFloat()
                levelTextSize = getDimensionPixelOffset(6, resources.getDimensionPixelOffset(R.dimen._12sdp))
                    .toFloat()
                levelStrokeWidth = getDimensionPixelOffset(7, resources.getDimensionPixelOffset(R.dimen._5sdp))
                    .toFloat()
                barHeightRatio = getFloat(0, 0.7f)

                level = getInteger(5, DEFAULT_VALUE)
                currentProgress = getInteger(4, DEFAULT_VALUE)
                maxProgress = getInteger(8, 100)

            } finally {
                recycle()
            }

            with(paint) {
                textSize = levelTextSize
                // strokeWidth only matters for the FILL_AND_STROKE outline of the level number.
                strokeWidth = levelStrokeWidth
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val barHeight: Float = canvas.height * barHeightRatio
        val barY: Float = (canvas.height - barHeight) / 2f

        val shiftedLeft: Float = 0f

        bounds.set(shiftedLeft, barY, canvas.width.toFloat(), barY + barHeight)

        // The background is drawn shifted down and the track is drawn over it at the original
        // place, leaving a background strip visible below.
        bounds.offset(0f, barOffsetY)

        paint.color = barBackgroundColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(bounds, bounds.height() / 2f, bounds.height() / 2f, paint)

        bounds.offset(0f, -barOffsetY)

        paint.color = barTrackColor
        canvas.drawRoundRect(bounds, bounds.height() / 2f, bounds.height() / 2f, paint)

        bounds.inset(barInset, barInset)

        paint.color = barInnerColor

        canvas.drawRoundRect(bounds, bounds.height() / 2f, bounds.height() / 2f, paint)

        // Even zero progress shows a fill this wide (80 px at height 100).
        val minProgressRight: Float = canvas.height * 0.8f

        val progress = maxProgress
        val borderOffset = progressOffset

        // maxProgress 0 skips the fill and avoids dividing by zero.
        if (progress > 0) {
            var progressPercent = currentProgress / progress.toFloat()

            // Example: inner width 392 and progress 30/100 give (392 − 80) × 0.3 = 93.6, so the
            // fill ends 173.6 px from the inner left edge.
            if (level == maxLevel || progressPercent > 1f) {

                progressPercent = 1f
            }

            val progressWidth: Float = (bounds.width() - minProgressRight) * progressPercent
            val progressRight: Float = minProgressRight + progressWidth

            bounds.set(bounds.left, bounds.top, bounds.left + progressRight, bounds.bottom)

            paint.color = progressColor
            canvas.drawRoundRect(bounds, bounds.height() / 2f, bounds.height() / 2f, paint)

            // The shadow colour is drawn over the fill with its top lowered by progressOffset,
            // leaving a progressColor strip along the top. The draw order matters.
            bounds.set(bounds.left, bounds.top + borderOffset, bounds.right, bounds.bottom)

            paint.color = progressShadowColor
            canvas.drawRoundRect(bounds, bounds.height() / 2f, bounds.height() / 2f, paint)
        }

        val progressText = "${currentProgress}/${maxProgress}"

        paint.getTextBounds(
            progressText,
            0,
            progressText.length,
            textBounds
        )

        // When the fill was drawn, this undoes that top shift, so the text centres on the full
        // fill height.
        bounds.set(bounds.left, bounds.top - borderOffset, bounds.right, bounds.bottom)

        paint.textSize = progressTextSize

        paint.color = textColor

        // Ascent is negative, so ascent −20 and descent 5 put the baseline 7.5 px below the
        // centre.
        val centerTextBar: Float = bounds.centerY() - (paint.ascent() + paint.descent()) / 2f
        // With Align.CENTER this is the text centre: width 400 gives 80 + 320 × 0.46 = 227.2.
        val progressX: Float = minProgressRight + (canvas.width - minProgressRight) * textPositionRatio

        // At the top level an icon replaces the count text. It is a square as tall as the current
        // bounds, on the same centre.
        if (maxLevel == level) {

            val radius = bounds.height() / 2f

            val infinityLeft: Int = (progressX - radius).roundToInt()
            val infinityTop: Int = (bounds.centerY() - radius).roundToInt()
            val infinityRight: Int = (progressX + radius).roundToInt()
            val infinityBottom: Int = (bounds.centerY() + radius).roundToInt()

            infinityDrawable.setBounds(
                infinityLeft,
                infinityTop,
                infinityRight,
                infinityBottom,
            )

            infinityDrawable.draw(canvas)
        } else {
            canvas.drawText(progressText, progressX, centerTextBar, paint)
        }

        val animatedScale = (animator?.animatedValue as? Float) ?: 0f
        val scale = 1f + pulseScale * animatedScale

        // The badge is a square at the left edge with side height − circleOffset.
        bounds.set(
            0f,
            0f + circleOffset,
            canvas.height - circleOffset,
            canvas.height.toFloat()
        )

        val sx: Float = bounds.centerX()
        val sy: Float = bounds.centerY()

        val restoreScale = canvas.save()

        canvas.scale(scale, scale, sx, sy)

        try {

            paint.color = shadowColor
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, paint)

            val restoreFinal = canvas.save()

            // The shadow circle stays unshifted, and the ring is drawn circleOffset higher, so the
            // shadow shows beneath it. restoreToCount in finally restores the matrix even if a
            // draw throws.
            canvas.translate(0f, -circleOffset)

            try {

                paint.color = ringColor
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, paint)

                bounds.inset(innerInset, innerInset)

                paint.color = innerColor
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, paint)

                paint.textSize = levelTextSize
                val centerInner = bounds.centerY() - (paint.ascent() + paint.descent()) / 2f

                // The number is drawn twice: first stroked and filled in the outline colour, then
                // plain-filled on top.
                paint.color = textStrokeColor
                paint.style = Paint.Style.FILL_AND_STROKE
                canvas.drawText(level.toString(), bounds.centerX(), centerInner, paint)

                paint.color = textColor
                paint.style = Paint.Style.FILL
                canvas.drawText(level.toString(), bounds.centerX(), centerInner, paint)

            } finally {
                canvas.restoreToCount(restoreFinal)
            }
        } finally {
            canvas.restoreToCount(restoreScale)
        }
    }

    /**
     * Animates ranks from..to starting at fromProgress. Gains total delayProgress over 1600 ms,
     * after a delay of up ms. onLvlUp runs for each completed level that has a successor.
     */
    fun animateLevelUp(
        from: Int,
        to: Int,
        fromProgress: Int,
        delayProgress: Int,
        up: Long,
        levels: List<Chest.Prize.Thing.Level>,
        onLvlUp: () -> Unit,
    ) {
        // Only the levels whose rank lies in the requested range take part in the animation
        val levelsInRange = levels.filter { it.rank in from..to }

        var index = 0
        // If no level is in range, the method returns without changing anything. Otherwise levels
        // is non-empty, so maxOf has an element.
        var currentLevelDrop = levelsInRange.getOrNull(index) ?: return
        var lastProgress = 0

        maxProgress = currentLevelDrop.bonus
        currentProgress = fromProgress
        level = currentLevelDrop.rank
        maxLevel = levels.maxOf { it.rank }

        // The running animation is cancelled first, so only the new listener advances progress.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {

            addUpdateListener { animation ->

                val fraction = animation.animatedValue as Float
                // Only the gain since the last tick is added. Example: fromProgress 40, bonus 100,
                // delayProgress 150: after 60 the next level starts at 0 and takes the remaining
                // gains.
                val currentFakeProgress = (delayProgress * fraction).toInt()

                if (lastProgress != currentFakeProgress) {

                    val diffProgress = currentFakeProgress - lastProgress
                    lastProgress = currentFakeProgress
                    currentProgress += diffProgress

                    if (currentProgress >= currentLevelDrop.bonus) {

                        index += 1

                        // If there is no next entry, progress stays at or above the bonus.
                        // Otherwise level rises by one; it is not taken from the next entry's
                        // rank.
                        currentLevelDrop = levelsInRange.getOrNull(index) ?: return@addUpdateListener
                        maxProgress = currentLevelDrop.bonus
                        level += 1

                        currentProgress = 0

                        onLvlUp.invoke()
                    }
                }
            }

            duration = 1600L
            startDelay = up

            start()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
