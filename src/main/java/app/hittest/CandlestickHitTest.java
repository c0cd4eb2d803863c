/*
 * Fills a hit result for an OHLC series: the x, open, high, low and close values at the hit index.
 * It also sets one screen point from the render data's xFloats and yBufferFloats buffers. The base
 * update runs first, so index, series name and point count are current before the values are read.
 */
package app.hittest;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.b_2;
import com.ixvevio.core.model.FloatValues;

import chart.series.RenderData;
import app.chart2.ExtendedSeries;
import app.chart2.RenderableSeries;
import app.ixvevio.series.BaseDataSeries;
import app.ixvevio.series.OhlcDateSeries;

public final class CandlestickHitTest extends HitTestBase {
	public Comparable xValue;
	public Comparable openValue;
	public Comparable highValue;
	public Comparable lowValue;
	public Comparable closeValue;

	public CandlestickHitTest(ExtendedSeries extendedSeries) {
		super(extendedSeries);
	}

	@Override
	public final void update(HitTestInfo hitTestInfo) {
		super.update(hitTestInfo);
		RenderableSeries series = (b_2) this.renderableSeries;
		OhlcDateSeries rangeProviderExt = (OhlcDateSeries) series.dataSeries;
		// No data series, or an index at or beyond the number of x values, clears the result so no
		// stale values remain.
		if (rangeProviderExt == null || ((BaseDataSeries) rangeProviderExt).xValues.size() <= this.index) {
			this.clear();
			return;
		}
		this.xValue = (Comparable) ((BaseDataSeries) rangeProviderExt).xValues.get(this.index);
		this.openValue = (Comparable) rangeProviderExt.openValues.get(this.index);
		this.highValue = (Comparable) rangeProviderExt.highValues.get(this.index);
		this.lowValue = (Comparable) rangeProviderExt.lowValues.get(this.index);
		this.closeValue = (Comparable) rangeProviderExt.closeValues.get(this.index);
		RenderData renderData = (RenderData) series.renderPassData;
		// isNotFlagged() true swaps the coordinates, putting the y buffer value in x and the x
		// buffer value in y.
		boolean notFlagged = renderData.isNotFlagged();
		FloatValues xValues = renderData.xFloats;
		FloatValues yValues = renderData.yBufferFloats;
		PointF point = this.point;
		if (notFlagged) {
			point.set(yValues.get(hitTestInfo.dataIndex), xValues.get(hitTestInfo.dataIndex));
		} else {
			point.set(xValues.get(hitTestInfo.dataIndex), yValues.get(hitTestInfo.dataIndex));
		}
	}

	@Override
	public final void clear() {
		super.clear();
		this.xValue = null;
		this.openValue = null;
		this.highValue = null;
		this.lowValue = null;
		this.closeValue = null;
	}
}
