/*
 * Mutable holder of tick indexes and counts; clear sets all five fields to zero so one instance
 * can be reused.
 */
package app.chart;

import app.common.Resettable;

public final class AxisTickState implements Resettable {
    public int endIndex;
    public int majorCount;
    public int minorCount;
    public int startIndex;
    public int lastIndex;

    @Override
    public final void clear() {
        this.minorCount = 0;
        this.startIndex = 0;
        this.majorCount = 0;
        this.lastIndex = 0;
        this.endIndex = 0;
    }
}
