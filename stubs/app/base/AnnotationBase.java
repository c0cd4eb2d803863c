package app.base;

/**
 * Stand-in for the IxveVio charting engine's base of what collects a render pass's results (the
 * engine is not part of this build): flush hands them on once the pass is done.
 */
public abstract class AnnotationBase {
    public abstract void flush();
}
