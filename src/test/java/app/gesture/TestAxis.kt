/*
 * Gives gesture tests an AxisBase with fixed geometry: horizontal axes get 1000 by 50 pixel
 * bounds, vertical ones 50 by 1000, and the visible range tops out at 100. The drawing,
 * arrangement, frame and service hooks do nothing and the axis reports itself detached, so only
 * bounds, orientation and inversion shape what a gesture computes.
 */
package app.gesture

import android.view.View
import app.chart.AxisBase
import app.render2.RenderErrorLog
import bm.ChartAction
import drawing.DrawingCanvas
import drawing.DrawingFactory
import services.RenderPass

/** An axis 1000 px long showing 0..100, so 10 px are 1. */
class TestAxis(val horizontal: Boolean, inverted: Boolean = false) : AxisBase() {
    init {
        this.inverted = inverted
        if (horizontal) bounds.set(0, 0, 1000, 50) else bounds.set(0, 0, 50, 1000)
        visibleRange.max = 100.0
    }
    override fun isHorizontal() = horizontal
    override fun getView(): View? = null
    override fun draw(canvas: DrawingCanvas, factory: DrawingFactory) {}
    override fun getLayoutWidth() = bounds.width()
    override fun getLayoutHeight() = bounds.height()
    override fun getLayoutRect() = bounds
    override fun arrange(left: Int, top: Int, right: Int, bottom: Int) {}
    override fun onFrame() {}
    override fun onPass(factory: DrawingFactory, log: RenderErrorLog) {}
    override fun registerService(action: ChartAction) {}
    override fun isAttached() = false
    override fun attach(services: RenderPass) {}
    override fun detach() {}
}
