package metrics;

/**
 * Stand-in for the IxveVio charting engine's size that a layout measures (the engine is not part of
 * this build); nothing here reads it.
 */
public final class MeasuredSize {
}
