package core;

/**
 * Stand-in for the IxveVio charting engine's part of a chart that keeps a state between passes
 * (the engine is not part of this build); nothing here calls it through this type.
 */
public interface AnnotationState {
}
