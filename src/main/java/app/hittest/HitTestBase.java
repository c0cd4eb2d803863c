/*
 * Base for per-series hit results. update copies the hit index, the series name from the data
 * series, and a point count from the series. clear restores sentinels: a NaN point, index -1, a
 * null name and a count of 0. Subclasses call super.update first and then read their own values at
 * index.
 */
package app.hittest;

import android.graphics.PointF;

import app.chart.AxisBase;
import app.chart.format.LabelCache;
import app.chart2.ExtendedSeries;
import app.chart2.RenderableSeries;
import app.lifecycle.Resettable;
import app.ixvevio.series.BaseDataSeries;
import app.ixvevio.series.SeriesRangeProvider;
import app.util3.ChartUtils;

public abstract class HitTestBase implements HitTestable, Resettable {
	public final ExtendedSeries renderableSeries;
	public final PointF point;
	/**
	 * Index into the data series values; -1 means there is no hit.
	 */
	public int index;
	public String seriesName;
	public int pointCount;

	public HitTestBase(ExtendedSeries renderableSeries) {
		this.renderableSeries = renderableSeries;
		this.point = new PointF();
		this.index = -1;
	}

	/**
	 * Formats a value with the series axis label cache after converting it to double. A null value
	 * yields an empty string, but the label cache must still exist, because getClass() is called
	 * on it first.
	 */
	public final CharSequence formatValue(Comparable value) {
		AxisBase axis = (AxisBase) ((RenderableSeries) this.renderableSeries).axis;
		LabelCache axisFormatter = axis.labelCache;
		CharSequence result = "";
		axisFormatter.getClass();
		if (value != null) {
			double doubleValue = ChartUtils.toDouble(value);
			result = axisFormatter.formatLabel(doubleValue);
		}

		return result;
	}

	@Override
	public void clear() {
		this.pointCount = 0;
		this.seriesName = null;
		this.point.set(Float.NaN, Float.NaN);
		this.index = -1;
	}

	@Override
	public void update(HitTestInfo hitTestInfo) {
		ExtendedSeries renderableSeries = this.renderableSeries;
		// pointCount is taken from getBottomSeriesIndex() of the series.
		this.pointCount = renderableSeries.getBottomSeriesIndex();
		SeriesRangeProvider rangeProvider = ((RenderableSeries) renderableSeries).dataSeries;
		if (rangeProvider != null) {
			BaseDataSeries dataSeries = (BaseDataSeries) rangeProvider;
			this.seriesName = dataSeries.seriesName;
		} else {
			this.seriesName = null;
		}

		this.index = hitTestInfo.index;
	}
}
