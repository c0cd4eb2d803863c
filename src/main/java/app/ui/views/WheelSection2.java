/*
 * An angular range defined by a start and end angle, with value equality and hashing over both
 * floats.
 */
package app.ui.views;

public final class WheelSection2 {
    public final float endAngle;
    public final float startAngle;

    public WheelSection2(float f, float f2) {
        this.startAngle = f;
        this.endAngle = f2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WheelSection2)) {
                return false;
            }
            WheelSection2 wheelSection2 = (WheelSection2) obj;
            // Float.compare makes NaN angles equal to each other and tells 0.0f apart from -0.0f.
            if (Float.compare(this.startAngle, wheelSection2.startAngle) != 0 || Float.compare(this.endAngle, wheelSection2.endAngle) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // For start 0f and end 90f, this is 0 * 31 plus 1119092736, which gives 1119092736. Larger
        // values wrap around on int overflow.
        return Float.floatToIntBits(this.endAngle) + (Float.floatToIntBits(this.startAngle) * 31);
    }

    public final String toString() {
        // The printed label is WheelSectionData, not the class name.
        return "WheelSectionData(startAngle=" + this.startAngle + ", endAngle=" + this.endAngle + ")";
    }
}
