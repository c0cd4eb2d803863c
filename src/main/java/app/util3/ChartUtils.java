/*
 * Static helpers for the chart and axis code. They cover validity tests for numbers, comparables
 * and dates, rounding and multiple tests with small tolerances, and day-based conversions of
 * months and years. They also cover Android view coordinate mapping and child attach and detach.
 * The date helpers treat 0 to 315555177599999 milliseconds as the supported span, the same bound
 * as DateTimeUtils.maxDate.
 */
package app.util3;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import app.functions.TextHelpers;
import app.observable.ObservableList;
import modifiers.ChartModifierBase;
import functional.Mapper;
import functional.Predicate;
import views.AnnotationView;
import views.RenderEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class ChartUtils {

    /**
     * Indexed by roundToDecimals, so only 0 to 15 decimals are accepted; a larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final double[] powersOfTen = new double[] {
            1.0D, 10.0D, 100.0D, 1000.0D, 10000.0D, 100000.0D, 1000000.0D, 1.0E7D, 1.0E8D, 1.0E9D, 1.0E10D, 1.0E11D, 1.0E12D, 1.0E13D, 1.0E14D, 1.0E15D
    };



    /**
     * Maps a point from fromView's coordinates into the coordinates of the annotation's view.
     */
    public static void convertPointFromView(View fromView, PointF point, AnnotationView toController) {
        convertPointBetweenViews(fromView, point, toController.getView());
    }

    /**
     * Attaches the child with the parent's services only when the parent is attached and the child
     * is not, so repeated calls do not attach twice.
     */
    public static void initializeChild(ChartModifierBase parent, RenderEvent child) {
        if (((RenderEvent) parent).isAttached() && child != null && !child.isAttached()) {
            child.attach(parent.getServices());
        }
    }

    /**
     * Detaches the child only when both parent and child are attached.
     */
    public static void deactivateChild(RenderEvent parent, RenderEvent child) {
        if (parent.isAttached() && child != null && child.isAttached()) {
            child.detach();
        }
    }

    /**
     * Returns true for an empty list.
     */
    public static boolean allMatch(ObservableList list, Predicate predicate) {
        for(int i = 0; i < list.size(); ++i) {
            if (!predicate.test(list.get(i))) {
                return false;
            }
        }

        return true;
    }

    public static void checkFinite(double d) {
        if (!isValidReal(d)) {
            throw new UnsupportedOperationException(TextHelpers.concat3Builder("Value ", Double.toString(d), " is not a real number"));
        }
    }

    /**
     * Returns null both when object is null and when it is of another type.
     */
    public static Object safeCast(Class type, Object object) {
        return type.isInstance(object) ? type.cast(object) : null;
    }

    /**
     * min is checked before max, so if min exceeds max a value below min yields min and any other
     * value yields max.
     */
    public static int clamp(int a, int min, int max) {
        if (a < min) {
            return min;
        } else {
            return a > max ? max : a;
        }
    }

    /**
     * 30.436875 is the mean Gregorian month (365.2425 / 12) in days; one month gives 2629746000 ms
     * and one year 31556952000 ms, exactly twelve months.
     */
    public static long monthsToMillis(double months) {
        long millis = roundToLong(months * 30.436875D, 86400000);
        return millis;
    }

    public static long yearsToMillis(double years) {
        long millis = roundToLong(years * 365.2425D, 86400000);
        return millis;
    }

    public static Object castOrThrow(Object o, Class cls, String errMsgFormat) {
        if (cls.isInstance(o)) {
            return cls.cast(o);
        } else {
            String errorMsg = String.format(errMsgFormat, cls.getSimpleName());
            throw new UnsupportedOperationException(errorMsg);
        }
    }

    /**
     * Scales by factor and rounds half away from zero by adding ±0.5 before truncating; 2.5 with
     * factor 1 gives 3 and -2.5 gives -3. NaN throws.
     */
    public static long roundToLong(double a, int factor) {
        if (Double.isNaN(a)) {
            throw new IllegalArgumentException("value can't be NULL");
        } else {
            return (long) (a * (double) factor + (a >= 0.0D ? 0.5D : -0.5D));
        }
    }

    /**
     * Rejects ±Double.MAX_VALUE as well as infinities and NaN.
     */
    public static boolean isValidReal(double value) {
        return value != Double.MAX_VALUE && value != -1.7976931348623157E308D && !Double.isInfinite(value) && !Double.isNaN(value);
    }

    public static boolean isValidRealFloat(float value) {
        return value != Float.MAX_VALUE && value != -3.4028235E38F && !Float.isInfinite(value) && !Float.isNaN(value);
    }

    /**
     * Integer types are valid unless they hold their own MAX or MIN value, dates unless at 0 or
     * the maximum millisecond value, and BigDecimal always. Null is invalid and any other type
     * throws.
     */
    public static boolean isValidComparable(Comparable comparable) {
        if (comparable == null) {
            return false;
        } else {
            boolean isValid;
            if (comparable instanceof Double) {
                isValid = isValidReal((Double) comparable);
            } else if (comparable instanceof Float) {
                isValid = isValidRealFloat((Float) comparable);
            } else if (comparable instanceof Long) {
                isValid = (Long) comparable != Long.MAX_VALUE && (Long) comparable != Long.MIN_VALUE;
            } else if (comparable instanceof Integer) {
                isValid = (Integer) comparable != Integer.MAX_VALUE && (Integer) comparable != Integer.MIN_VALUE;
            } else if (comparable instanceof Short) {
                isValid = (Short) comparable != (short) Short.MAX_VALUE && (Short) comparable != Short.MIN_VALUE;
            } else if (comparable instanceof Byte) {
                isValid = (Byte) comparable != (byte) Byte.MAX_VALUE && (Byte) comparable != Byte.MIN_VALUE;
            } else if (comparable instanceof Date) {
                isValid = isValidDate((Date) comparable);
            } else {
                if (!(comparable instanceof BigDecimal)) {
                    throw new UnsupportedOperationException(TextHelpers.concat3Builder("The ", comparable.toString(), " is not a valid Comparable Type"));
                }

                isValid = true;
            }

            return isValid;
        }
    }

    public static boolean isValidDate(Date value) {
        long date = value.getTime();
        return date != 0L && date != 315555177599999L;
    }

    /**
     * Rounds value to 15 decimals, then tests whether value / div is within a relative tolerance
     * of 1e-15 of a whole number. 63113904000 / yearMillis is 2.0, so a two-year interval counts
     * as a year multiple. A divisor below 1e-15 in magnitude always gives false.
     */
    public static boolean isMultipleOf(double value, double div) {

        value = roundToDecimals(value, 15, false);

        if (Math.abs(div) < 1.0E-15D) {
            return false;
        } else {
            value = Math.abs(value / div);
            return Math.abs(value - (double) Math.round(value)) <= 1.0E-15D * value;
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNullOrEmpty(ObservableList value) {
        return value == null || value.isEmpty();
    }

    /**
     * Moves the point from the annotation view's coordinates to window coordinates and tests it
     * against surface's window rectangle; the left and top edges count as inside, the right and
     * bottom edges as outside.
     */
    public static boolean isPointInView(View surface, float x, float y, AnnotationView view) {

        View targetView = view.getView();
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        x += (float) location[0];
        y += (float) location[1];
        surface.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = surface.getWidth() + left;
        int bottom = surface.getHeight() + top;

        return x >= (float) left && x < (float) right && y >= (float) top && y < (float) bottom;
    }

    /**
     * Expects coordinates already relative to viewGroup.
     */
    public static boolean isPointInGroup(ViewGroup viewGroup, float x, float y) {
        return x >= 0.0F && x < (float) viewGroup.getWidth() && y >= 0.0F && y < (float) viewGroup.getHeight();
    }

    /**
     * Absolute tolerance of 1e-15, the same bound isMultipleOf uses for divisors.
     */
    public static boolean isZero(double value) {
        return Math.abs(value) <= 1.0E-15D;
    }

    public static void requireNonNull(Object value, String errorMsg) {
        if (value == null) {
            throw new IllegalArgumentException(errorMsg);
        }
    }

    /**
     * away selects Math.round, which rounds halves up, instead of Math.rint, which rounds halves
     * to the even neighbour; 0.125 at 2 decimals gives 0.13 with away and 0.12 without.
     */
    public static double roundToDecimals(double value, int decimals, boolean away) {
        double power = powersOfTen[decimals];
        value = away ? Math.round(value * power) : Math.rint(value * power);
        return value / power;
    }

    /**
     * Rounds up to the next multiple of div and folds -0.0 to 0.0; 5 with div 2 gives 6, and -1
     * with div 2 gives 0.
     */
    public static double ceilToMultiple(double value, double div) {
        value = Math.ceil(value / div) * div;
        return value == 0.0D ? 0.0D : value;
    }

    /**
     * Compares by reference, so an equal but distinct object is still added.
     */
    public static void addIfAbsent(List list, Object value) {
        for(int i = 0; i < list.size(); ++i) {
            if (list.get(i) == value) {
                return;
            }
        }

        list.add(value);
    }

    public static ArrayList mapList(ArrayList source, Mapper mapper) {
        ArrayList result = new ArrayList(source.size());

        for(int i = 0; i < source.size(); ++i) {
            Object item = mapper.map(source.get(i));
            result.add(item);
        }

        return result;
    }

    /**
     * Truncates toward zero and clamps into 0 to 315555177599999 before building the Date.
     */
    public static Date toDate(double value) {

        long longValue = (long) value;

        if (longValue < 0L) {
            longValue = 0L;
        } else if (longValue > 315555177599999L) {
            longValue = 315555177599999L;
        }

        return new Date(longValue);
    }

    /**
     * Any other type throws, and a null value reaches getClass and throws NullPointerException.
     */
    public static double toDouble(Comparable value) {
        if (value instanceof Date) {
            return (double) ((Date) value).getTime();
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else {
            throw new IllegalArgumentException(TextHelpers.concat3Builder("The type ", value.getClass().getName(), " could not be converted to double "));
        }
    }

    /**
     * Adds srcView's window offset and subtracts dstView's, reusing one location array for both
     * reads.
     */
    public static void convertPointBetweenViews(View srcView, PointF point, View dstView) {
        int[] location = new int[2];
        srcView.getLocationInWindow(location);
        point.x += (float)location[0];
        point.y += (float)location[1];
        dstView.getLocationInWindow(location);
        point.x -= (float)location[0];
        point.y -= (float)location[1];
    }
}
