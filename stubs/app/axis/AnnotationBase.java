package app.axis;

/**
 * Stand-in for the IxveVio charting engine's invalidation state of an axis (the engine is not part
 * of this build): whether it needs updating and redrawing.
 */
public final class AnnotationBase {
    public boolean needsUpdate;
    public boolean needsRedraw;
}
