package modifiers;

import services.RenderPass;
import views.RenderEvent;

/**
 * Stand-in for the IxveVio charting engine's base of chart modifiers (the engine is not part of
 * this build): it keeps the services it is attached to until it is detached.
 */
public abstract class ChartModifierBase implements RenderEvent {
    private RenderPass services;

    @Override
    public boolean isAttached() {
        return services != null;
    }

    @Override
    public void attach(RenderPass services) {
        this.services = services;
    }

    @Override
    public void detach() {
        services = null;
    }

    public final RenderPass getServices() {
        return services;
    }
}
