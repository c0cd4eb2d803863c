/*
 * Render-lifecycle component that tests a HitTestInfo and writes its verdict into it.
 */
package app.hittest;

import views.RenderEvent;

public interface HitTestStrategy extends RenderEvent {
	void hitTest(HitTestInfo hitTestInfo);
}
