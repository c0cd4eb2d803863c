/*
 * Fills a hit result for a band series: the x value and both band values at the hit index, the
 * screen positions of both band edges, and the fill color. Data values are read at index, which
 * HitTestBase.update copies from hitTestInfo.index. Screen coordinates are read at
 * hitTestInfo.dataIndex from the render-pass float buffers.
 */
package app.hittest;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

import app.chart.ChartElement;
import chart.series.BufferedSeries;
import app.chart2.BandRenderableSeries;
import app.ixvevio.series.XyDateSeries;

import drawing.ColorStroke;
import drawing.StrokeStyle;

public final class BandHitTest extends HitTestBase {
	/**
	 * Screen position of the second band edge, taken from the z buffer; it is NaN after clear.
	 */
	public final PointF secondPoint;
	public Comparable xValue;
	public Comparable yValue;
	public Comparable extraValue;
	/**
	 * Color of the fill paint. It is -1 when no fill paint is set and 0 after clear.
	 */
	public int paletteIndex;

	public BandHitTest(BandRenderableSeries bandRenderableSeries) {
		super(bandRenderableSeries);
		this.secondPoint = new PointF();
		new ChartElement();
		new ChartElement();
	}

	@Override
	public final void update(HitTestInfo hitTestInfo) {
		super.update(hitTestInfo);
		BandRenderableSeries renderableSeries = (BandRenderableSeries) this.renderableSeries;
		XyDateSeries dataSeries = (XyDateSeries) renderableSeries.dataSeries;
		// A missing data series, or an index at or beyond the x value count, resets the whole
		// result instead of reading out of range. For example, with 5 x values an index of 5
		// clears.
		if (dataSeries == null || dataSeries.xValues.size() <= this.index) {
			this.clear();
			return;
		}
		this.xValue = (Comparable) dataSeries.xValues.get(this.index);
		this.yValue = (Comparable) dataSeries.firstValues.get(this.index);
		this.extraValue = (Comparable) dataSeries.secondValues.get(this.index);
		BufferedSeries bufferedSeries = (BufferedSeries) renderableSeries.renderPassData;
		// When isNotFlagged() is true, the axes are swapped: the y or z buffer value becomes the x
		// coordinate and the x buffer value becomes the y coordinate.
		boolean inverted = bufferedSeries.isNotFlagged();
		FloatValues secondValues = bufferedSeries.zFloats;
		FloatValues yValues = bufferedSeries.yFloats;
		FloatValues xValues = bufferedSeries.xFloats;
		PointF touchPoint = this.point;
		PointF secondPoint_ = this.secondPoint;
		if (inverted) {
			touchPoint.set(yValues.get(hitTestInfo.dataIndex), xValues.get(hitTestInfo.dataIndex));
			secondPoint_.set(secondValues.get(hitTestInfo.dataIndex), xValues.get(hitTestInfo.dataIndex));
		} else {
			touchPoint.set(xValues.get(hitTestInfo.dataIndex), yValues.get(hitTestInfo.dataIndex));
			secondPoint_.set(xValues.get(hitTestInfo.dataIndex), secondValues.get(hitTestInfo.dataIndex));
		}

		// A fill paint that is present must be a ColorStroke, because its color is read through
		// that cast.
		StrokeStyle strokePaintStyle = (StrokeStyle) renderableSeries.fillPaint.value;
		if (strokePaintStyle != null) {
			ColorStroke colorStroke = (ColorStroke) strokePaintStyle;
			this.paletteIndex = colorStroke.color;
		} else {
			this.paletteIndex = -1;
		}
	}

	@Override
	public final void clear() {
		super.clear();
		this.secondPoint.set(Float.NaN, Float.NaN);
		this.xValue = null;
		this.yValue = null;
		this.extraValue = null;
		this.paletteIndex = 0;
	}
}
