/*
 * Calendar-boundary arithmetic for time axes. alignCalendar moves a calendar forward to the next
 * boundary of an interval given in milliseconds. It picks year, half-year, quarter, month or plain
 * millisecond alignment by testing the interval against the fixed lengths below in that order, and
 * uses setYearMonth to carry months past December. Each instance owns one UTC calendar, which
 * DateTickGenerator borrows and clears after every use.
 */
package app.util3;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DateTimeUtils {

    /**
     * True at month indexes 0, 3, 6, 9 and 12; alignCalendar reads it to recognise quarter starts.
     */
    public static final boolean[] monthMask        = new boolean[] { true, false, false, true, false, false, true, false, false, true, false, false, true };
    /**
     * True at month indexes 0, 6 and 12; alignCalendar reads it to recognise half-year starts.
     */
    public static final boolean[] monthMaskLeap    = new boolean[] { true, false, false, false, false, false, true, false, false, false, false, false, true };

    /**
     * Built from the mean Gregorian year and month, so yearMillis is 31556952000 and exactly
     * twelve monthMillis; intervals are classified by being whole multiples of these.
     */
    public static final long yearMillis        = ChartUtils.yearsToMillis(1.0D);
    public static final long sixMonthsMillis  = ChartUtils.monthsToMillis(6.0D);
    public static final long quarterMillis    = ChartUtils.monthsToMillis(3.0D);
    public  static final long monthMillis      = ChartUtils.monthsToMillis(1.0D);

    public  static final Date epochDate = new Date(0L);
    public  static final Date maxDate   = new Date(315555177599999L);

    public final GregorianCalendar calendar;

    public DateTimeUtils() {
        // UTC keeps boundaries free of daylight-saving shifts; clear leaves every field unset
        // until a caller sets a time.
        this.calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.getDefault());
        this.calendar.clear();
    }

    /**
     * Carries months above December into the year, so month 12 of year Y becomes January of Y+1.
     * It then sets day 1 at midnight with all other fields cleared.
     */
    public static void setYearMonth(Calendar cal, int year, int month) {

        while(month > Calendar.DECEMBER) {
            month -= 12;
            ++year;
        }

        cal.clear();
        cal.set(year, month, 1);
    }

    public static void alignCalendar(final GregorianCalendar calendar, final long interval) {

        int year;
        int month;

        // Order matters: a year is also a multiple of six months and of a quarter, so the larger
        // units are tested first.
        if (ChartUtils.isMultipleOf((double) interval, DateTimeUtils.yearMillis)) {

            long intervalYears = interval / DateTimeUtils.yearMillis;
            boolean isValidYears =
                    calendar.get(Calendar.DAY_OF_MONTH) == 1
                            && calendar.get(Calendar.MONTH) == Calendar.JANUARY
                            && ChartUtils.isMultipleOf(calendar.get(Calendar.YEAR), intervalYears);

            // Anything other than January 1 of a year divisible by the step count moves to January
            // 1 of the next such year after the current one; year 7 with a 5-year step gives
            // ceilToMultiple(8, 5) = 10. Time of day is not checked.
            if (!isValidYears) {
                year = (int) ChartUtils.ceilToMultiple(calendar.get(Calendar.YEAR) + 1, intervalYears);

                calendar.clear();
                calendar.set(year, Calendar.JANUARY, 1);
            }
            return;
        }

        if (ChartUtils.isMultipleOf((double) interval, DateTimeUtils.sixMonthsMillis)) {

            boolean isValidSixMonth =
                    calendar.get(Calendar.DAY_OF_MONTH) == 1
                            && DateTimeUtils.monthMaskLeap[calendar.get(Calendar.MONTH)];

            if (!isValidSixMonth) {

                year = calendar.get(Calendar.YEAR);
                month = 12;

                // Months before July go to July of the same year; later months use month 12, which
                // setYearMonth turns into January of the next year.
                if (calendar.get(Calendar.MONTH) < Calendar.JULY) {
                    month = Calendar.JULY;
                }

                DateTimeUtils.setYearMonth(calendar, year, month);
            }
            return;
        }

        if (ChartUtils.isMultipleOf((double) interval, DateTimeUtils.quarterMillis)) {

            boolean isValidQuarter =
                    calendar.get(Calendar.DAY_OF_MONTH) == 1
                            && DateTimeUtils.monthMask[calendar.get(Calendar.MONTH)];

            // Picks the next quarter start after the current month: before April gives April,
            // before July gives July, before October gives October, and otherwise January of the
            // next year through month 12.
            if (!isValidQuarter) {

                month = Calendar.APRIL;

                if (calendar.get(Calendar.MONTH) < Calendar.APRIL) {
                    month = Calendar.APRIL;
                } else {
                    month = Calendar.JULY;

                    if (calendar.get(Calendar.MONTH) < Calendar.JULY) {
                        month = Calendar.JULY;
                    } else {
                        month = 12;

                        if (calendar.get(Calendar.MONTH) < Calendar.OCTOBER) {
                            month = Calendar.OCTOBER;
                        }
                    }
                }

                year = calendar.get(Calendar.YEAR);

                DateTimeUtils.setYearMonth(calendar, year, month);
            }
            return;
        }

        // Intervals that are not whole months are aligned on the epoch; a one-hour interval moves
        // 5400000 ms to 7200000 ms.
        if (!ChartUtils.isMultipleOf((double) interval, DateTimeUtils.monthMillis)) {

            long time = calendar.getTimeInMillis();
            long rounded = (long) ChartUtils.ceilToMultiple((double) time, (double) interval);

            calendar.clear();
            calendar.setTimeInMillis(rounded);
        }

        else if (calendar.get(Calendar.DAY_OF_MONTH) != 1
                || !ChartUtils.isMultipleOf(calendar.get(Calendar.MONTH), interval / DateTimeUtils.monthMillis)) {

            // Month steps move to the next month index divisible by the step; a two-month step
            // from month index 4 on day 15 gives ceilToMultiple(5, 2) = 6, the first of July.
            int intervalMonths = (int) (interval / DateTimeUtils.monthMillis);
            month = (int) ChartUtils.ceilToMultiple(calendar.get(Calendar.MONTH) + 1, intervalMonths);
            year = calendar.get(Calendar.YEAR);

            DateTimeUtils.setYearMonth(calendar, year, month);
        }
    }
}
