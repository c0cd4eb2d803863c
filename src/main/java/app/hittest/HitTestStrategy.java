package app.hittest;

import app.lifecycle.RenderEvent;

/**
 * Attachable test that writes its outcome into the given HitTestInfo.
 */
public interface HitTestStrategy extends RenderEvent {
	void hitTest(HitTestInfo hitTestInfo);
}
