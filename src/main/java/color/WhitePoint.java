/*
 * Chromaticity pair x, y with value equality over both floats and a matching hash.
 */
package color;

public final class WhitePoint {
    public final float x;
    public final float y;

    public final float[] toXyz() {
        // Scales to Y = 1, giving X = x/y and Z = (1-x-y)/y; for example, x 0.5 and y 0.25 give
        // {2, 1, 1}. A y of zero yields infinite or NaN entries.
        return new float[]{this.x / this.y, 1.0f, ((1.0f - this.x) - this.y) / this.y};
    }

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other = (WhitePoint) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits values used in hashCode.
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(this.x);
        return (result * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public final java.lang.String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
