/*
 * Contract for turning an axis value into tick label text and cursor label text.
 */
package app.chart.format;

public interface LabelProvider {
    CharSequence formatLabel(double value);

    CharSequence formatCursorLabel(double value);
}
