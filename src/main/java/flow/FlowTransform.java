/*
 * Two abstract methods over another AnnotationBase: a boolean check and a Continuation array.
 */
package flow;

import kotlin.coroutines.Continuation;

public abstract class FlowTransform {
    public abstract boolean canFuse(AnnotationBase other);
    public abstract Continuation[] getFusedFlows(AnnotationBase other);
}
