/*
 * Base class for chart interactions that follow a dragged point. It keeps the last position, with
 * NaN meaning no position, and an active flag. Attaching pulls the host behavior and themed
 * surface from the render pass's services. setActive replays a stored position through onMove or
 * clears through reset. Subclasses supply onMove and reset; attachTo runs attach, theming and
 * activation in that order.
 */
package app.tooltip;

import android.graphics.PointF;

import app.attach.RenderEvent;

import app.chart.view.ThemedChartSurface;

import app.chart5.DashedLineSeries;

import app.gesture.BaseTouchModifier;
import app.gesture.ChartBehavior;

import app.render.RenderPass;
import app.render.ServiceRegistry;

import app.theme.ServiceBinder;
import app.theme.ThemeAware;
import app.theme.ThemeStyles;

import app.util3.ChartUtils;

public abstract class DragHandler implements RenderEvent, ThemeAware {

    public PointF position;
    public final Class valueClass;
    public final ServiceRegistry handlers;
    public boolean active;
    public ChartBehavior host;
    public ThemedChartSurface surface;

    public DragHandler() {
        handlers = new ServiceRegistry(2);
        // NaN coordinates mark "no position"; setActive and the views check for NaN before using a
        // point.
        position = new PointF(Float.NaN, Float.NaN);
        valueClass = DashedLineSeries.class;
    }

    @Override
    public void draw(ServiceBinder binder) {
    }

    @Override
    public void onAttach(RenderPass handlers) {
        this.handlers.onAttach(handlers);
        // The ChartBehavior service goes through ChartUtils.requireInstance together with
        // valueClass and a message format, and the result becomes the host.
        this.host = (ChartBehavior) ChartUtils.requireInstance((ChartBehavior) handlers.getService(ChartBehavior.class), valueClass, "Expected instance of %s");
        this.surface = (ThemedChartSurface) handlers.getService(ThemedChartSurface.class);
        // Attaching always starts with no stored position.
        this.clearPosition();
    }

    public final void clearPosition() {
        this.position.set(Float.NaN, Float.NaN);
    }

    public final void setActive(boolean active) {
        // Repeating the current value does nothing, so onMove or reset only run on a real change.
        if (this.active != active) {
            this.active = active;
            PointF cleared = this.position;
            // Only activation with both coordinates set replays the point; deactivating, or
            // activating with NaN, goes to reset.
            if (active && !Float.isNaN(cleared.x) && !Float.isNaN(this.position.y)) {
                this.onMove(this.position, true);
            } else {
                this.reset();
            }
        }

    }

    public abstract void onMove(PointF position, boolean isTouch);

    public abstract void reset();

    @Override
    public void onDetach() {
        // reset runs while host, surface and the registry are still attached, and only then are
        // they cleared.
        this.reset();
        this.host = null;
        this.surface = null;
        this.handlers.onDetach();
    }

    @Override
    public final boolean isInteractive() {
        return this.handlers.attached;
    }

    // Attaches the handler to the modifier's services and applies the surface theme.
    public static void attachTo(DragHandler handler, BaseTouchModifier modifier, boolean active) {
        ServiceRegistry registry = modifier.serviceRegistry;
        // When the modifier's registry is not attached, nothing happens. onAttach must precede
        // setActive because it clears the position; activating here therefore reaches reset, not
        // onMove.
        if (registry.attached) {
            handler.onAttach(registry);
            handler.draw(ThemeStyles.from(((ThemedChartSurface) registry.getService(ThemedChartSurface.class)).getTheme()));
            handler.setActive(active);

        }

    }
}
