package surface;

/**
 * Stand-in for the IxveVio charting engine's surface that its parts can be visited on (the engine
 * is not part of this build); nothing here calls it through this type.
 */
public interface SurfaceVisitor {
}
