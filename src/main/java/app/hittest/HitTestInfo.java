/*
 * Mutable state for one hit-test query: the probe point, two indexes, and the hit and selected
 * flags that testers write.
 */
package app.hittest;

import android.graphics.PointF;

import app.common.Resettable;

public final class HitTestInfo implements Resettable {
	public final PointF point = new PointF();
	public boolean cleared;
	public int dataIndex;
	public int index;
	public boolean selected;
	public boolean hit;

	@Override
	public final void clear() {
		this.cleared = true;
		this.point.set(Float.NaN, Float.NaN);
		this.dataIndex = -1;
		this.index = -1;
		this.selected = false;
		this.hit = false;
	}
}
