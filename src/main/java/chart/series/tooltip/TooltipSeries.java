/*
 * Tooltip contract that joins layout-aware rendering, hit testing and annotation binding.
 */
package chart.series.tooltip;

import app.hittest.HitTestable;
import services.AnnotationBase;

public interface TooltipSeries extends LayoutAwareSeries, HitTestable, AnnotationBase {
}
