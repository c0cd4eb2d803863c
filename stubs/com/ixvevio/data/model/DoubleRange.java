package com.ixvevio.data.model;

/**
 * Stand-in for the IxveVio charting engine's range of two doubles (the engine is not part of this
 * build): the chart screen makes empty ones for its axes and markers and hands them on; pinch zoom
 * hands an axis the shares of its two ends in one, and the axis its visible range in min and max.
 */
public final class DoubleRange {
    public double min;
    public double max;
}
