/*
 * Abstract base shared by the date and numeric axis label formatters.
 */
package app.chart.format;

public abstract class BaseLabelProvider
implements UpdatableLabelProvider {
}
