/*
 * Turns date axis values into text with two SimpleDateFormat wrappers, one for tick labels and one
 * for the cursor label. update must run first, so that both wrappers carry patterns chosen from
 * the axis data range and format settings. Formatting converts the double to a Date and locks the
 * formatter's monitor, the same monitor that pattern changes lock.
 */
package app.chart.format;

import com.ixvevio.data.model.i_2;

import app.chart.AxisApi;
import app.chart.AxisCore;
import app.chart.ChartOverlayApi;
import app.chart.DateAxis;
import text.SyncedFormat;
import app.util3.ChartUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateAxisLabelFormatter
extends BaseLabelProvider {
    /**
     * Threshold built from 86,400,000, the number of milliseconds in a day; update compares the
     * width of the data range against it.
     */
    public static final double ONE_DAY = ChartUtils.roundToLong(1.0, 86400000);

    public final SyncedFormat primaryFormat = new SyncedFormat(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()), 11);

    public final SyncedFormat secondaryFormat = new SyncedFormat(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()), 11);

    @Override
    public final CharSequence formatLabel(double d) {
        SyncedFormat syncedFormat = this.secondaryFormat;
        Date date = ChartUtils.toDate(d);
        // SimpleDateFormat keeps mutable state, so formatting locks the same instance that update
        // locks when it changes the pattern.
        synchronized ((SimpleDateFormat) syncedFormat.formatter) {
            return ((SimpleDateFormat) syncedFormat.formatter).format(date);
        }
    }

    @Override
    public final CharSequence formatCursorLabel(double d) {
        SyncedFormat syncedFormat = this.primaryFormat;
        Date date = ChartUtils.toDate(d);
        synchronized ((SimpleDateFormat) syncedFormat.formatter) {
            return ((SimpleDateFormat) syncedFormat.formatter).format(date);
        }
    }

    @Override
    public final void update(AxisApi axisApi) {
        // The axis must be a ChartOverlayApi and an AxisCore, and also a DateAxis for short
        // ranges, or these casts throw ClassCastException.
        ChartOverlayApi overlayApi = (ChartOverlayApi) axisApi;
        AxisCore axisCore = (AxisCore) overlayApi;
        i_2 dataRange = axisCore.dataRange;
        double rangeStart = dataRange.i();
        String pattern;
        // A range wider than ONE_DAY uses the axis text format, defaulting to dd MMM yyyy. A range
        // of ONE_DAY or less uses the time format, defaulting to HH:mm:ss.
        if (dataRange.g() - rangeStart > ONE_DAY) {
            pattern = (String) axisCore.textFormat.value;
            if (ChartUtils.isNullOrEmpty(pattern)) {
                pattern = "dd MMM yyyy";
            }
        } else {
            pattern = (String) ((DateAxis) overlayApi).timeFormat.value;
            if (ChartUtils.isNullOrEmpty(pattern)) {
                pattern = "HH:mm:ss";
            }
        }
        // An unset cursor format falls back to the label pattern chosen above.
        String cursorPattern = (String) axisCore.cursorTextFormat.value;
        if (ChartUtils.isNullOrEmpty(cursorPattern)) {
            cursorPattern = pattern;
        }
        SyncedFormat syncedFormat = this.secondaryFormat;
        synchronized ((SimpleDateFormat) syncedFormat.formatter) {
            ((SimpleDateFormat) syncedFormat.formatter).applyPattern(pattern);
        }
        this.primaryFormat.setPattern(cursorPattern);
    }
}
