package vm;

/**
 * Stand-in for the IxveVio charting engine's state of an axis (the engine is not part of this
 * build): whether its coordinates are flipped.
 */
public final class AxisState {
    public boolean flipped;
}
