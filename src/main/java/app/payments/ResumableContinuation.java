/*
 * Continuation frame for CityViewModel.ensureAffordable. On resume it stores the result, sets the
 * sign bit of label and re-enters ensureAffordable with this frame, which lets that method find
 * its saved label and amount.
 */
package app.payments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
	// Kept across the suspension point
	public double amount;
	public Object result;
	public int label;
	public final CityViewModel owner;

	public ResumableContinuation(CityViewModel owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.ensureAffordable(
				0.0, null, this);
	}
}
