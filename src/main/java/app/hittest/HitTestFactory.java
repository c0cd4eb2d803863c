/*
 * Creates the hit result that matches a kind code. Kind 0, which the Class constructor also sets,
 * builds a CandlestickHitTest; kind 1 builds an XyHitTest, and any other kind a BandHitTest. Each
 * wraps the series held in the inherited current field. The int constructor passes
 * BandRenderableSeries for kind 2 and ResamplingSeries otherwise.
 */
package app.hittest;

import app.chart2.BandRenderableSeries;
import app.chart2.HitTestBehavior;
import app.chart2.ResamplingSeries;
import app.chart2.SeriesCore;

import com.ixvevio.charting.visuals.renderableSeries.b_2;

public class HitTestFactory extends HitTestBehavior {
	public final int kind;

	public HitTestFactory(Class rSeriesCoreClass) {
		super(rSeriesCoreClass, 0);
		this.kind = 0;
	}

	public HitTestFactory(int kind) {
		super(kind == 2 ? BandRenderableSeries.class
				: ResamplingSeries.class, 0);
		this.kind = kind;
	}

	public HitTestBase createHitTest() {
		// The default branch returns directly, while case 0 falls out of the switch and builds the
		// result below.
		switch (this.kind) {
			default:
				return new BandHitTest((BandRenderableSeries) (SeriesCore) this.current);
			case 1:
				return this.createPointHitTest();
			case 0:
		}
		SeriesCore rSeriesCoreExt = (SeriesCore) super.current;
		return new CandlestickHitTest(
				(b_2) rSeriesCoreExt);
	}

	public XyHitTest createPointHitTest() {
		SeriesCore series = (SeriesCore) this.current;
		return new XyHitTest(
				(ResamplingSeries) series);
	}
}
