package com.ixvevio.data.model;

/**
 * Stand-in for the IxveVio charting engine's range of two doubles (the engine is not part of this
 * build): the chart screen makes empty ones for its axes and markers and hands them on.
 */
public final class DoubleRange {
    public double min;
    public double max;
}
