package views;

import services.RenderPass;

/**
 * Stand-in for the IxveVio charting engine's attachable element (the engine is not part of this
 * build): a part of a chart that is attached to the chart's services and later detached.
 */
public interface RenderEvent {
    boolean isAttached();

    void attach(RenderPass services);

    void detach();
}
