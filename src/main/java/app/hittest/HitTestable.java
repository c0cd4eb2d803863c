/*
 * Resettable hit result that exposes its series and refreshes itself from a HitTestInfo.
 */
package app.hittest;

import app.chart2.ExtendedSeries;
import app.common.Resettable;

public interface HitTestable extends Resettable {
	ExtendedSeries getRenderableSeries();

	void update(HitTestInfo hitTestInfo);
}
