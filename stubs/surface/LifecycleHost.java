package surface;

/**
 * Stand-in for the IxveVio charting engine's host of a chart's lifecycle (the engine is not part
 * of this build); nothing here calls it through this type.
 */
public interface LifecycleHost {
}
