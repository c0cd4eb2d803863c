package services;

/**
 * Stand-in for the IxveVio charting engine's services container (the engine is not part of this
 * build), which a chart hands to each element it attaches: it gives the service held for a type,
 * or null.
 */
public interface RenderPass {
    Object getService(Class type);
}
