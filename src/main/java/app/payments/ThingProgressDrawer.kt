/*
 * Draws a thing's level progress bar onto a Canvas: a background drawable, an orange bar with a
 * rounded right end, the level number, and either a progress/max label or an infinity icon at the
 * top level. Callers set level, progress, maxProgress and maxLevel, then call draw. Every
 * coordinate goes through scale, which maps a 457-unit-wide design onto the width reported by
 * sizeProvider.
 */
package app.payments

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import app.selvovo.com.R
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

class ThingProgressDrawer(
    context: Context,
    val sizeProvider: () -> Size
) {
    val progressDrawable: Drawable =
        context.getDrawable(R.drawable.bg_thing_progress)!!

    val infinityDrawable: Drawable =
        context.getDrawable(R.drawable.ic_infinity)!!

    val orangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF8A00")
        style = Paint.Style.FILL
    }

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
        typeface = ResourcesCompat.getFont(context, R.font.rubik_medium)
        textAlign = Paint.Align.CENTER
    }

    val bounds = RectF()
    val barPath = Path()

    var level = 1
    var progress = 0
    var maxProgress = 100
    var maxLevel = 0
    /**
     * Size is read from sizeProvider on each call, so the drawing follows size changes without
     * rebuilding the drawer.
     */
    fun draw(canvas: Canvas) {
        val width = sizeProvider().width
        val height = sizeProvider().height

        progressDrawable.setBounds(0, 0, width, height)
        progressDrawable.draw(canvas)

        val isMax = level == maxLevel
        // At the maximum level the bar is always drawn full
        val progressPercent = if (isMax) 1f else (progress / maxProgress.toFloat()).coerceAtMost(1f)

        // ---- ORANGE PROGRESS BAR ----
        val maxRight = sizeProvider().width - scale(194f)

        // The right edge is kept at least one bar height past the left, so the rounded cap always
        // fits. For example, with width 457, height 200 and progress 0.5, right = 263 * 0.5 + 122
        // = 253.5 against a floor of 167, giving a bar spanning 142 to 253.5 across and 55 to 80
        // down.
        bounds.set(
            scale(142f),
            scale(55f),
            (maxRight * progressPercent + scale(122f))
                .coerceAtLeast(scale(142f) + sizeProvider().height - scale(175f)),
            sizeProvider().height - scale(120f)
        )

        // A bar 25 units high gives 12.5, which rounds to 13; this radius sets the semicircular
        // right end.
        val barRadius = bounds.height().div(2f).roundToInt()

        // The path and bounds are shared fields, so they are reset and refilled on every draw.
        barPath.reset()
        barPath.moveTo(bounds.left, bounds.top)
        barPath.lineTo(bounds.right - barRadius, bounds.top)
        // Sweeps 180 degrees clockwise from the top of the oval to its bottom, forming the right
        // cap.
        barPath.arcTo(
            bounds.right - barRadius * 2,
            bounds.top,
            bounds.right,
            bounds.bottom,
            -90f,
            180f,
            true
        )
        barPath.lineTo(bounds.left, bounds.bottom)
        barPath.lineTo(bounds.left, bounds.top)
        barPath.close()

        canvas.drawPath(barPath, orangePaint)

        // ---- LEVEL TEXT ----
        textPaint.textSize = scale(42f)
        canvas.drawText(
            level.toString(),
            scale(113f),
            scale(97f),
            textPaint
        )

        // The x values are label centres because textPaint uses Align.CENTER.
        if (!isMax) {
            textPaint.textSize = scale(32f)
            canvas.drawText(
                "$progress/$maxProgress",
                scale(263f),
                scale(92f),
                textPaint
            )
        } else {
            val l = scale(229f).roundToInt()
            val t = scale(45f).roundToInt()
            val r = scale(299f).roundToInt()
            val b = scale(115f).roundToInt()
            infinityDrawable.setBounds(l, t, r, b )
            infinityDrawable.draw(canvas)
        }
    }

    /**
     * For example, on a 914-px-wide view scale(142f) gives 284.
     */
    fun scale(px: Float): Float =
        px * sizeProvider().width / 457f

    companion object
}
