/*
 * A custom view that draws a level and progress bar by handing all drawing to ThingProgressDrawer.
 * Start values come from styled XML attributes, and every setter stores its value in the drawer
 * and then redraws.
 */
package app.selvovo.com.presentation.dordevo.realestate.inside

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Size
import android.view.View
import app.di.AttrIds
import app.payments.ThingProgressDrawer

class ThingProgressBarView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * The drawer measures against this view's current size.
     */
    val progressDrawer = ThingProgressDrawer(context) { Size(width, height) }

    init {
        val safeAttrs = context.theme.obtainStyledAttributes(
            attrs,
            AttrIds.attrSetSix,
            0,
            0
        )

        // Defaults when an attribute is absent: level 1, max progress 100, current progress 0. The
        // array is recycled even if a setter throws.
        try {
            setLevel(safeAttrs.getInt(1, DEFAULT_LEVEL + 1))
            setMaxProgress(safeAttrs.getInt(2, 100))
            setCurProgress(safeAttrs.getInt(0, DEFAULT_LEVEL))
        } finally {
            safeAttrs.recycle()
        }
    }

    fun getCurProgress(): Int {
        return progressDrawer.progress
    }

    fun getLevel(): Int {
        return progressDrawer.level
    }

    fun getMaxProgress(): Int {
        return progressDrawer.maxProgress
    }

    override fun onDraw(canvas: Canvas) {
        progressDrawer.draw(canvas)
    }

    /**
     * Each setter calls invalidate, which schedules onDraw to repaint through the drawer.
     */
    fun setCurProgress(level: Int) {
        progressDrawer.progress = level
        invalidate()
    }

    fun setLevel(level: Int) {
        progressDrawer.level = level
        invalidate()
    }

    fun setMaxProgress(progress: Int) {
        progressDrawer.maxProgress = progress
        invalidate()
    }

    companion object {

        const val DEFAULT_LEVEL = 0
    }
}
