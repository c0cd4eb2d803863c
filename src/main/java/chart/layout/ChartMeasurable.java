package chart.layout;

import metrics.MeasuredSize;

import lifecycle.RenderEvent;

public interface ChartMeasurable extends RenderEvent {
    /**
     * Returns the size computed for the given parent width and height.
     */
    MeasuredSize measure(int parentSizeWidth, int parentSizeHeight);
}
