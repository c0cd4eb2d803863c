/*
 * Draws a full-size dimming layer that leaves a rounded cut-out over an anchor view and outlines
 * that cut-out with a dashed border. highlight measures the anchor and shows the layer, a
 * layout-change listener repeats this for anchorView, and clearHighlight hides the layer and
 * dismisses any attached popup. While it is shown, the layer swallows every touch.
 */
package app.selvovo.com.presentation.home.trading.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.selvovo.com.R
import tutorial.LazyStateView
import app.di.ActivityComponent.ViewCImpl as TutorialComponent
import tutorial.TutorialController
import kotlin.Any as NavOptionsBuilder
import android.view.GestureDetector as GestureHandler

class OverlayView : LazyStateView {

    var popupWindow: PopupWindow? = null

    var anchorView: View? = null

    private val highlightRect = RectF()
    private val clipRect = RectF()
    private var corner: Float
    private val clipPath = Path()
    private val defaultInset: Float
    private val borderPaint: Paint
    private var drawBorder = true
    private var borderInset: Float
    var dimColor: Int = 0x80000000.toInt()
    var tutorialHelper: NavOptionsBuilder? = null
    private val gestureHandler: GestureHandler

    lateinit var tutorialController: TutorialController

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        // attached and provide() come from LazyStateView; the controller is fetched at most once
        // per instance and stays unset in the layout editor.
        if (!isInEditMode && !attached) {
            attached = true
            // Takes the tutorial controller straight from the view's component
            tutorialController = (provide() as TutorialComponent)
                .activityComponent.appComponent.tutorialControllerProvider.get() as TutorialController
        }
        corner = context.resources.getDimensionPixelOffset(R.dimen._6sdp).toFloat()
        defaultInset = context.resources.getDimensionPixelOffset(R.dimen._3sdp).toFloat()
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen._1sdp) * 1.5F
        val length = context.resources.getDimensionPixelOffset(R.dimen._4sdp).toFloat()

        borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            color = 0xFF3BD18F.toInt()
            pathEffect = DashPathEffect(floatArrayOf(length, length), 0f)
        }
        borderInset = defaultInset
        // Starts hidden; highlight makes it visible.
        isGone = true
        // Re-measures anchorView after every layout change of this view so the cut-out follows the
        // anchor; with no anchor it does nothing.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            highlight(anchorView)
        }
        gestureHandler = GestureHandler(context, GestureHandler.SimpleOnGestureListener(), null)
    }

    /**
     * getGlobalVisibleRect gives the anchor's visible part in root coordinates, and subtracting
     * this view's window position makes them local: an anchor at (100, 400) under an overlay
     * placed at (0, 80) gives a cut-out starting at (100, 320).
     */
    fun highlight(view: View?) {
        if (view == null) return
        isVisible = true
        val loc = Rect()
        view.getGlobalVisibleRect(loc)
        highlightRect.set(loc)
        // Global coordinates are shifted into this view's own coordinates
        val location = IntArray(2)
        getLocationInWindow(location)
        highlightRect.offset(-location[0].toFloat(), -location[1].toFloat())
        invalidate()
    }

    /**
     * An empty rect makes onDraw skip the dimming entirely.
     */
    fun clearHighlight() {
        highlightRect.setEmpty()
        isGone = true
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun setCorner(value: Float) {
        corner = value
    }

    // Dims everything outside the highlighted area and draws a dashed border around it
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        clipRect.set(highlightRect)
        // Without a highlight nothing is drawn, not even the dim.
        if (clipRect.isEmpty) return
        canvas.save()
        clipPath.reset()
        // A cut-out that spans the full width gets square corners.
        if (clipRect.width().toInt() != width) {
            clipPath.addRoundRect(clipRect, corner, corner, Path.Direction.CW)
        } else {
            clipPath.addRect(clipRect, Path.Direction.CW)
        }
        // clipOutPath exists from API 26; older versions use the DIFFERENCE clip op for the same
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipPath)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
        }
        // Because of the clip, this fills only the area outside the cut-out.
        canvas.drawColor(dimColor)
        // Restores before drawing the border so the border itself is not clipped.
        canvas.restore()
        if (drawBorder) {
            // Grows the rect outward by borderInset so the dashed line sits just outside the
            // cut-out.
            clipRect.inset(-borderInset, -borderInset)
            canvas.drawRoundRect(clipRect, corner, corner, borderPaint)
        }
    }

    /**
     * Always returns true, so touches never reach the views underneath; the gesture handler runs
     * with an empty listener.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureHandler.onTouchEvent(event)
        return true
    }

    companion object {
        const val initialValue: Int = 0
    }
}
