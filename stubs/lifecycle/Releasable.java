package lifecycle;

/**
 * Stand-in for the IxveVio charting engine's base of a resource that holds native or pixel memory
 * (lost with the engine): its owner releases it when it is no longer drawn with.
 */
public abstract class Releasable {
    public abstract void release();
}
