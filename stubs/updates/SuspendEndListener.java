package updates;

/**
 * Stand-in for the IxveVio charting engine's listener of the end of a suspended update (the engine
 * is not part of this build); nothing here calls it through this type.
 */
public interface SuspendEndListener {
}
