/*
 * Fills a hit result for an x/y series: the x and y values at the hit index, and the screen point
 * from the render-pass x and y buffers at the data index. update checks the index against the data
 * size and clears everything when the data is missing or too short.
 */
package app.hittest;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

import chart.series.ValueSeries;
import app.chart2.ExtendedSeries;
import app.chart2.ResamplingSeries;
import app.ixvevio.series.BaseDataSeries;
import app.ixvevio.series.ListBackedSeries;

public class XyHitTest extends HitTestBase {
	public Comparable xValue;
	public Comparable yValue;

	public XyHitTest(ExtendedSeries renderableSeries) {
		super(renderableSeries);
	}

	@Override
	public void update(HitTestInfo hitTestInfo) {
		super.update(hitTestInfo);
		ResamplingSeries series = (ResamplingSeries) this.renderableSeries;
		ListBackedSeries data = (ListBackedSeries) series.dataSeries;
		if (data == null || ((BaseDataSeries) data).xValues.size() <= this.index) {
			this.clear();
			return;
		}
		this.xValue = (Comparable) ((BaseDataSeries) data).xValues.get(this.index);
		// y values come from getValues() of the list-backed series and use the same index as
		// xValues.
		this.yValue = (Comparable) data.getValues().get(this.index);
		ValueSeries series2 = (ValueSeries) series.renderPassData;
		boolean notFlagged = series2.isNotFlagged();
		FloatValues xValues = series2.xFloats;
		FloatValues yValues = series2.yFloats;
		PointF point = this.point;
		// isNotFlagged() true swaps the axes, placing the y buffer value in the x coordinate.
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
		this.yValue = null;
	}
}
