/*
 * Holds the state of TransformingFlow.emit while it is suspended; on resume it stores the result
 * and calls emit again with itself, so emit continues from stateLabel.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public Object value;
	/**
	 * Resume point within emit, kept here so it survives the suspension.
	 */
	public int stateLabel;
	public final TransformingFlow collector;

	public EmitContinuation(TransformingFlow collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		// marks this call as a resumption
		stateLabel |= Integer.MIN_VALUE;
		return collector.emit(null, this);
	}
}
