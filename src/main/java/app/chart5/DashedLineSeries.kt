/*
 * A touch modifier built with handle and range drag handlers that also attaches a guideline drag
 * handler. It keeps a dashed paint whose stroke comes from the bound line style. The guideline is
 * attached after the base attach and detached before the base reset.
 */
package app.chart5

import android.graphics.DashPathEffect
import android.graphics.Paint
import binding.ServiceBinder
import app.gesture.BaseTouchModifier
import render.RenderPass
import app.tooltip.DragHandler
import app.tooltip.GuidelineDragHandler
import app.tooltip.HandleDragHandler
import app.tooltip.RangeDragHandler

class DashedLineSeries(val callback: (Double?) -> Unit) : BaseTouchModifier(HandleDragHandler(), RangeDragHandler()) {
    var minDistance = 50f

    val dashPaint = Paint()
    val dashCount = 2
    val guideline = GuidelineDragHandler()

    init {
        // This overrides the 50f initializer, so 0 is the distance actually in effect.
        minDistance = 0f
        overlay.setVisible(false)
        // The pattern is 10 px drawn, then 10 px gap, starting at phase 0.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0F)
    }

    override fun attach(pass: RenderPass) {
        super.attach(pass)
        DragHandler.attachTo(guideline, this, true)
    }

    override fun bind(binder: ServiceBinder) {
        seriesContainer.bind(binder)
        axisHolder.bind(binder)
        // The stroke is applied to dashPaint with width 1f after the container and axis are bound,
        // and the dash effect set in init stays on the paint.
        binder.lineStyle.applyStroke(dashPaint, 1f)
    }

    override fun onReset() {
        guideline.onDetach()
        super.onReset()
    }
}
