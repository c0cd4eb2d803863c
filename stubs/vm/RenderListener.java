package vm;

/**
 * Stand-in for the IxveVio charting engine's listener of a chart's render passes (the engine is
 * not part of this build); nothing here calls it through this type.
 */
public interface RenderListener {
}
