/*
 * HitTestBehavior that picks a series data type by mode: 1 selects RenderData, 2 ValueSeries and
 * any other value RangeState, always passing 1 on. The second constructor passes both values
 * through.
 */
package app.hittest;

import chart.series.RangeState;
import chart.series.RenderData;
import chart.series.ValueSeries;
import app.chart2.HitTestBehavior;

public final class HitTestSelector extends HitTestBehavior {
	public HitTestSelector(int mode) {
		super(mode == 1 ? RenderData.class : mode == 2 ? ValueSeries.class : RangeState.class, 1);
	}

	public HitTestSelector(Class seriesType, int mode) {
		super(seriesType, mode);
	}
}
