/*
 * Converts and compares values of one boxed type chosen by kind: 0 is Byte, 1 Date, 2 Double, 3
 * Float, 4 Integer and 5 Long, and any other value is Short. fromDouble turns a double into that
 * type, or returns null when the value cannot be represented in it. minValue and maxValue give the
 * type's bounds, so callers can work in doubles and map the results back.
 */
package numeric;

import java.util.Date;

import app.util3.ChartUtils;
import app.util3.DateTimeUtils;

public final class NumericKind {

    public final int kind;

    public NumericKind(int kind) {
        this.kind = kind;
    }

    /**
     * Returns obj.compareTo(comparable), so the sign is reversed from comparing comparable against
     * obj: for kind 4, compare(1, 2) evaluates 2.compareTo(1), which is positive. Both arguments
     * must already be of the kind's boxed type, or the cast throws ClassCastException.
     */
    public final int compare(Comparable comparable, Object obj) {
        switch (kind) {
            case 0:
                return ((Byte) obj).compareTo((Byte) comparable);
            case 1:
                return ((Date) obj).compareTo((Date) comparable);
            case 2:
                return ((Double) obj).compareTo((Double) comparable);
            case 3:
                return ((Float) obj).compareTo((Float) comparable);
            case 4:
                return ((Integer) obj).compareTo((Integer) comparable);
            case 5:
                return ((Long) obj).compareTo((Long) comparable);
            default:
                return ((Short) obj).compareTo((Short) comparable);
        }
    }

    public final Object fromDouble(double d) {
        switch (kind) {
            case 0:
                if (!ChartUtils.isValidReal(d)) {
                    return null;
                }
                // The bounds are checked before rounding, so 126.6 becomes 127, but 127.6 returns
                // null instead of being rounded out of the byte range.
                if (d < -128.0d || d > 127.0d) {
                    return null;
                }
                return Byte.valueOf((byte) ((int) Math.round(d)));
            case 1:
                // NaN maps to the latest date. Other values are rounded to milliseconds since the
                // epoch, and because Math.round sends infinities to the long limits, infinities
                // still produce a Date.
                if (Double.isNaN(d)) {
                    return DateTimeUtils.maxDate;
                }
                return new Date(Math.round(d));
            case 2:
                // Returned unchanged, NaN and infinities included.
                return Double.valueOf(d);
            case 3:
                if (!ChartUtils.isValidReal(d)) {
                    return null;
                }
                // Out-of-range values return null; within range the cast keeps only float
                // precision and applies no rounding to a whole number.
                if (d < -3.4028234663852886E38d || d > 3.4028234663852886E38d) {
                    return null;
                }
                return Float.valueOf((float) d);
            case 4:
                if (!ChartUtils.isValidReal(d)) {
                    return null;
                }
                if (d < -2.147483648E9d || d > 2.147483647E9d) {
                    return null;
                }
                return Integer.valueOf((int) Math.round(d));
            case 5:
                if (!ChartUtils.isValidReal(d)) {
                    return null;
                }
                // Both comparisons are exclusive at 2^63, the value these literals equal, so -2^63
                // itself is also rejected.
                if (d <= -9.223372036854776E18d || d >= 9.223372036854776E18d) {
                    return null;
                }
                return Long.valueOf(Math.round(d));
            default:
                if (!ChartUtils.isValidReal(d)) {
                    return null;
                }
                if (d < -32768.0d || d > 32767.0d) {
                    return null;
                }
                return Short.valueOf((short) ((int) Math.round(d)));
        }
    }

    public final Object maxValue() {
        switch (kind) {
            case 0:
                return Byte.MAX_VALUE;
            case 1:
                return DateTimeUtils.maxDate;
            case 2:
                return Double.MAX_VALUE;
            case 3:
                return Float.MAX_VALUE;
            case 4:
                return Integer.MAX_VALUE;
            case 5:
                return Long.MAX_VALUE;
            default:
                return Short.MAX_VALUE;
        }
    }

    public final Object minValue() {
        switch (kind) {
            case 0:
                return Byte.MIN_VALUE;
            case 1:
                // Dates run from DateTimeUtils.epochDate up to DateTimeUtils.maxDate.
                return DateTimeUtils.epochDate;
            case 2:
                // The double minimum is the negative of Double.MAX_VALUE, not Double.MIN_VALUE,
                // which is the smallest positive double; the float minimum below is likewise the
                // negative of Float.MAX_VALUE.
                return -1.7976931348623157E308d;
            case 3:
                return -3.4028235E38f;
            case 4:
                return Integer.MIN_VALUE;
            case 5:
                return Long.MIN_VALUE;
            default:
                return Short.MIN_VALUE;
        }
    }
}
