package app.render2;

import com.ixvevio.charting.visuals.IxveVioSurface;

import java.util.EventObject;

/**
 * Event carrying the chart surface; it adds nothing to EventObject.
 */
public final class DefaultSurfaceRenderer extends EventObject {
    public DefaultSurfaceRenderer(IxveVioSurface surface) {
        super(surface);
    }
}
