/*
 * Joins the visiting, render and reset callbacks with view-style invalidate and requestLayout
 * calls.
 */
package chart.series.tooltip;

import app.chart.view.VisitableRenderable;
import visit.RenderEvent;
import visit.Resettable;

public interface LayoutAwareSeries extends VisitableRenderable, RenderEvent, Resettable {
   void invalidate();

   void requestLayout();
}
