package services;

/**
 * Stand-in for the IxveVio charting engine's part of a chart that takes part in render passes (the
 * engine is not part of this build); nothing here calls it through this type.
 */
public interface RenderLifecycle {
}
