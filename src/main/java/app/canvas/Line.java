/*
 * Immutable value holding two packed points and a stroke width. Equality, hashing and text form
 * all go through the PackedPoint helpers, so two lines with matching endpoints and width are
 * interchangeable as keys and list entries.
 */
package app.canvas;

import app.functions.StringUtils;

import geometry.PackedPoint;

public final class Line {
    public final long end;
    public final long start;
    public final float strokeWidth;

    public Line(long start, long end, float strokeWidth) {
        this.start = start;
        this.end = end;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Endpoints are compared with PackedPoint.equalsPacked and the width with Float.compare, so
     * two NaN widths count as equal while 0.0f and -0.0f do not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Line) {
                Line line = (Line) obj;
                if (PackedPoint.equalsPacked(this.start, line.start)) {
                    if (PackedPoint.equalsPacked(this.end, line.end)) {
                        if (Float.compare(this.strokeWidth, line.strokeWidth) == 0) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the fields in the same order equals checks them: (hash(start) * 31 + hash(end)) * 31
     * + the width's float bits.
     */
    @Override
    public final int hashCode() {
        long j = this.start;
        return Float.floatToIntBits(this.strokeWidth) + ((PackedPoint.hashPacked(this.end) + (PackedPoint.hashPacked(j) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String startText = PackedPoint.toStringPacked(this.start);
        String endText = PackedPoint.toStringPacked(this.end);
        float f = this.strokeWidth;
        StringBuilder builder = StringUtils.buildFive("Line(start=", startText, ", end=", endText, ", strokeWidth=");
        builder.append(f);
        builder.append(")");
        return builder.toString();
    }
}
