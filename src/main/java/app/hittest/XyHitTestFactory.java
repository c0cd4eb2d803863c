/*
 * Factory that always creates a DerivedXyHitTest over the current series, whatever kind it holds.
 * The code only chooses the series class that HitTestFactory passes on: BandRenderableSeries for 2
 * and ResamplingSeries otherwise.
 */
package app.hittest;

import app.chart.ChartElement;
import app.chart2.ResamplingSeries;
import app.chart2.SeriesCore;

public final class XyHitTestFactory extends HitTestFactory {
	public XyHitTestFactory(int homogenFlags) {
		super(homogenFlags);
	}

	@Override
	public final HitTestBase createHitTest() {
		return this.createPointHitTest();
	}

	@Override
	public final XyHitTest createPointHitTest() {
		SeriesCore rSeries = (SeriesCore) super.current;
		DerivedXyHitTest hitTest = new DerivedXyHitTest(
				(ResamplingSeries) rSeries);
		new ChartElement();
		return hitTest;
	}
}
