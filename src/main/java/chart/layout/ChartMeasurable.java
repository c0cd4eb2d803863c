/*
 * RenderEvent that also measures itself against a parent width and height.
 */
package chart.layout;

import metrics.MeasuredSize;

import views.RenderEvent;

public interface ChartMeasurable extends RenderEvent {
    MeasuredSize measure(int parentSizeWidth, int parentSizeHeight);
}
