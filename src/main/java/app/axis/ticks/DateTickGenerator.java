/*
 * Generates major and minor tick positions for a time axis whose values are milliseconds since the
 * epoch. It reads the min, max and step fields that TickGeneratorBase.release sets just before
 * calling generateTickValues. Major ticks start at the first calendar boundary at or after min for
 * the major step and move forward through addInterval. Minor ticks move forward the same way but
 * leave out every position that isAligned places on a major boundary. All three methods share the
 * single UTC calendar held in dateTime and clear it in a finally block after each use.
 */
package app.axis.ticks;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.model.n_2;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.util3.ChartUtils;
import app.util3.DateTimeUtils;
import tickproviders.DefaultTickProvider;

public final class DateTickGenerator extends TickGeneratorBase {

    /**
     * Holds the one calendar reused by every method here; it is created once with the generator,
     * not per call.
     */
    public final DateTimeUtils dateTime   = new DateTimeUtils();

    public DateTickGenerator() {
        super(new DefaultTickProvider());
    }

    @Override
    public final void generateTickValues(final DoubleValues minorValues, final DoubleValues majorValues) {

        final n_2 listHelper = SciListUtil.a;

        long minLong = (long) min;
        long maxLong = (long) max;

        long majorStep = (long) majorDelta;
        long minorStep = (long) minorDelta;

        long curValue;
        long endValue;

        GregorianCalendar calendar = dateTime.calendar;

        try {
            // Snaps min forward to the first major boundary; with a one-year step and min partway
            // through a year, alignCalendar moves it to January 1 of the next year whose number is
            // a multiple of the step count.
            calendar.setTimeInMillis(minLong);
            DateTimeUtils.alignCalendar(calendar, majorStep);
            curValue = calendar.getTimeInMillis();
        } finally {
            calendar.clear();
        }

        endValue = maxLong;

        // Stops before a step would pass the largest supported date.
        while (curValue <= endValue && curValue + majorStep < 315555177599999L) {

            double[] data = majorValues.getItemsArray();

            // A value is appended only when this call returns -1; any other result leaves
            // majorValues unchanged.
            int indexInsert = listHelper.h(data, 0, majorValues.size(), false, (double) curValue, 1);

            if (indexInsert == -1) {
                majorValues.add((double) curValue);
            }

            curValue = addInterval(curValue, majorStep);
        }

        minLong = (long) min;
        maxLong = (long) max;

        // When min already lies on a minor boundary it becomes the first minor candidate
        // unchanged, although the loop below still leaves min itself out.
        if (!isAligned(minLong, minorStep)) {

            try {
                calendar.setTimeInMillis(minLong);
                DateTimeUtils.alignCalendar(calendar, minorStep);
                curValue = calendar.getTimeInMillis();
            } finally {
                calendar.clear();
            }
        } else {
            curValue = minLong;
        }

        endValue = maxLong;

        while (curValue <= endValue && curValue + minorStep < 315555177599999L) {

            // Positions that fall on a major boundary, equal max or equal min are skipped, so no
            // minor tick coincides with a position isAligned accepts for the major step or with
            // either end of the range.
            if (!isAligned(curValue, majorStep) && curValue != endValue && curValue != minLong) {
                minorValues.add((double) curValue);
            }

            curValue = addInterval(curValue, minorStep);
        }
    }

    /**
     * A step that is a whole multiple of yearMillis is added as calendar years, so a one-year step
     * from January 1 lands on the next January 1 across leap years. A multiple of monthMillis is
     * added as calendar months, and anything else as raw milliseconds. Twelve monthMillis equal
     * yearMillis exactly, so a twelve-month step takes the year branch.
     */
    public final long addInterval(final long time, final long interval) {

        Calendar calendar= dateTime.calendar;

        double ivl_double = (double) interval;

        if (ChartUtils.isMultipleOf(ivl_double, DateTimeUtils.yearMillis)) {
            try {
                calendar.setTimeInMillis(time);
                calendar.add(Calendar.YEAR, (int) (interval / DateTimeUtils.yearMillis));
                return calendar.getTimeInMillis();
            } finally {
                calendar.clear();
            }
        } else if (ChartUtils.isMultipleOf(ivl_double, DateTimeUtils.monthMillis)) {
            try {
                calendar.setTimeInMillis(time);
                calendar.add(Calendar.MONTH, (int) (interval / DateTimeUtils.monthMillis));
                return calendar.getTimeInMillis();
            } finally {
                calendar.clear();
            }
        } else {
            return time + interval;
        }
    }

    /**
     * Year steps accept any instant on January 1, and month steps any instant on the first of a
     * month, without looking at the time of day. For other steps the time is snapped forward with
     * alignCalendar and counts as aligned only if that leaves it unchanged.
     */
    public final boolean isAligned(final long time, final long majorStep) {

        GregorianCalendar calendar = dateTime.calendar;

        try {
            calendar.setTimeInMillis(time);

            long rest = majorStep % DateTimeUtils.yearMillis;

            if (rest == 0) {
                return calendar.get(Calendar.DAY_OF_MONTH) == 1 && calendar.get(Calendar.MONTH) == Calendar.JANUARY;
            }

            rest = majorStep % DateTimeUtils.monthMillis;

            // A month multiple that is not on day 1 falls through to the alignCalendar comparison
            // instead of returning false.
            if (rest == 0 && calendar.get(Calendar.DAY_OF_MONTH) == 1) {
                return true;
            }

            DateTimeUtils.alignCalendar(calendar, majorStep);

            return time == calendar.getTimeInMillis();
        } finally {
            calendar.clear();
        }
    }
}
