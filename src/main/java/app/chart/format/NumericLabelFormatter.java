/*
 * Formats numeric axis values in one of two modes. In mode 0 it picks a nested formatter from the
 * axis scale mode and forwards every call to it. In mode 1 it holds two DecimalFormat wrappers,
 * and update copies their patterns from the axis text format and cursor text format. In mode 0,
 * update must run before any formatting, since the delegate is null until then.
 */
package app.chart.format;

import app.chart.AxisApi;
import app.chart.AxisCore;
import app.chart.LabelApi;
import app.chart.NumericAxis;
import app.chart.ScaleMode;
import text.SyncedFormat;
import app.util3.ChartUtils;

import java.text.DecimalFormat;

public class NumericLabelFormatter
extends BaseLabelProvider {
    // 0: delegates to a formatter picked by the axis scale mode; 1: formats with DecimalFormat patterns.
    public final int mode;
    // Mode 0: the delegate formatter; mode 1: the format set from the axis text format.
    public Object primaryFormatter;
    // Mode 0: the scale mode the delegate was built for; mode 1: the format set from the axis cursor text format.
    public Object secondaryFormatter;

    /**
     * Only mode 1 builds its format wrappers here; mode 0 leaves both fields null until update
     * runs.
     */
    public NumericLabelFormatter(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.primaryFormatter = new SyncedFormat((byte) 0, 10);
                this.secondaryFormatter = new SyncedFormat((byte) 0, 10);
                return;
            default:
                return;
        }
    }

    @Override
    public CharSequence formatLabel(double d) {
        switch (this.mode) {
            case 0:
                return ((NumericLabelFormatter) this.primaryFormatter).formatLabel(d);
            default:
                return ((SyncedFormat) this.secondaryFormatter).format(d);
        }
    }

    @Override
    public CharSequence formatCursorLabel(double d) {
        switch (this.mode) {
            case 0:
                return ((NumericLabelFormatter) this.primaryFormatter).formatCursorLabel(d);
            default:
                return ((SyncedFormat) this.primaryFormatter).format(d);
        }
    }

    @Override
    public final void update(AxisApi axisApi) {
        switch (this.mode) {
            case 0: {
                LabelApi labelApi = (LabelApi) axisApi;
                ScaleMode scaleMode = (ScaleMode) ((NumericAxis) labelApi).scaleMode.value;
                // The delegate is rebuilt only when the scale mode changes. On the first call the
                // stored mode is null, so a delegate is always built then.
                if ((ScaleMode) this.secondaryFormatter != scaleMode) {
                    int ordinal = scaleMode.ordinal();
                    // Scale ordinal 1 gives scientific labels using x10, ordinal 2 gives
                    // scientific labels that keep the E, and any other ordinal gives plain decimal
                    // formatting.
                    this.primaryFormatter = ordinal != 1 ? ordinal != 2 ? new NumericLabelFormatter(1) : new ScientificLabelFormatter(false) : new ScientificLabelFormatter(true);
                    this.secondaryFormatter = scaleMode;
                }
                ((NumericLabelFormatter) this.primaryFormatter).update(labelApi);
                return;
            }
            default: {
                AxisCore axisCore = (AxisCore) axisApi;
                String pattern = (String) axisCore.textFormat.value;
                String cursorPattern = (String) axisCore.cursorTextFormat.value;
                if (ChartUtils.isNullOrEmpty(pattern)) {
                    // With this default, 3.14159 formats as 3.142 and 2.0 formats as 2.
                    pattern = "0.###";
                }
                if (ChartUtils.isNullOrEmpty(cursorPattern)) {
                    // An unset cursor format reuses the label pattern.
                    cursorPattern = pattern;
                }
                SyncedFormat syncedFormat = (SyncedFormat) this.primaryFormatter;
                synchronized ((DecimalFormat) syncedFormat.formatter) {
                    ((DecimalFormat) syncedFormat.formatter).applyPattern(pattern);
                }
                ((SyncedFormat) this.secondaryFormatter).setPattern(cursorPattern);
                return;
            }
        }
    }
}
