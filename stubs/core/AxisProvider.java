package core;

/**
 * Stand-in for the IxveVio charting engine's holder of a chart's axes (the engine is not part of
 * this build); nothing here calls it through this type.
 */
public interface AxisProvider {
}
