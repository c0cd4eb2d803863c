package app.render2;

import com.ixvevio.charting.visuals.IxveVioSurface;

import app.eventbus.Event;

/**
 * Event carrying the chart surface; it adds nothing to Event.
 */
public final class DefaultSurfaceRenderer extends Event {
    public DefaultSurfaceRenderer(IxveVioSurface surface) {
        super(surface);
    }
}
