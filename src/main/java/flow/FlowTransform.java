package flow;

import continuations.Continuation2;

/**
 * Subclasses decide whether they combine with another annotation and supply the resulting
 * continuations.
 */
public abstract class FlowTransform {
    public abstract boolean canFuse(AnnotationBase other);
    public abstract Continuation2[] getFusedFlows(AnnotationBase other);
}
