/*
 * Saved state for FeatureGate.isEligible across a suspension; resuming stores the result and calls
 * isEligible again with this object, which keeps the label and the cursor.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.DealBatch;

public final class ExecuteContinuation extends ContinuationImpl {
	public Object result;
	public int stateLabel;
	public final FeatureGate owner;
	/**
	 * Batch kept across the suspension point.
	 */
	public DealBatch cursor;

	public ExecuteContinuation(FeatureGate owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption
		stateLabel |= Integer.MIN_VALUE;
		return owner.isEligible(this);
	}
}
