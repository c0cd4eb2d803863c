/*
 * Closed float range from 0 to endInclusive.
 */
package app.range;

public final class ZeroToFloatRange implements ChartStoreState {

    public final float endInclusive;

    public ZeroToFloatRange(float endInclusive) {
        this.endInclusive = endInclusive;
    }

    public final boolean contains(Float value) {
        // A null value throws on unboxing.
        float floatValue = value.floatValue();
        return 0.0F <= floatValue && floatValue <= this.endInclusive;
    }

    @Override public boolean equals(Object other) {
        // An end below 0 or NaN makes the range empty, and all empty ranges are equal; otherwise
        // the ends must match.
        return other instanceof ZeroToFloatRange && (!(0.0F <= this.endInclusive) && !(0.0F <= ((ZeroToFloatRange)other).endInclusive) || this.endInclusive == ((ZeroToFloatRange)other).endInclusive);
    }

    @Override public int hashCode() {
        // Empty ranges share hash -1, matching equals.
        return !(0.0F <= this.endInclusive) ? -1 : Float.valueOf(0.0F).hashCode() * 31 + Float.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public final String toString() {
        return 0.0F + ".." + this.endInclusive;
    }

}
