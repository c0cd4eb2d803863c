/*
 * Adapts EventBus callbacks for a RenderableSeriesCollection. Kind 0 treats the event as a
 * DefaultSurfaceRenderer and forwards it to the owner's notifyRangeChanged. Any other kind treats
 * it as a PointerEvent and passes it, with the owner, to a FocusSearchUtils helper. The event must
 * match the kind, or the cast throws.
 */
package app.collections;

import analytics2.FocusSearchUtils;

import app.callbacks.EventCallback;
import app.input.PointerEvent;
import app.render2.DefaultSurfaceRenderer;

public final class SeriesEventHandler implements EventCallback {
	public final int kind;
	public final RenderableSeriesCollection owner;

	public SeriesEventHandler(RenderableSeriesCollection owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onEvent(Object sourceEvent) {
		switch (this.kind) {
			case 0:
				DefaultSurfaceRenderer surfaceRenderer = (DefaultSurfaceRenderer) sourceEvent;
				this.owner.notifyRangeChanged(surfaceRenderer);
				return;
			default:
				PointerEvent pointerEvent = (PointerEvent) sourceEvent;
				FocusSearchUtils.notifyFlowListeners(this.owner, pointerEvent);
				return;
		}
	}
}
