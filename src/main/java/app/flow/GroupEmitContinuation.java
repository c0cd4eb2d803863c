/*
 * Holds ChartStoreState.emit's state while it is suspended; on resume it records the value and
 * re-enters emit with this continuation instead of a new one.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class GroupEmitContinuation extends ContinuationImpl {
	public Object value;
	public int stateLabel;
	/**
	 * Values stored in fields here outlive the suspended call, unlike Java locals, which are lost
	 * when the method returns the suspension marker.
	 */
	public int index;
	@SuppressWarnings("rawtypes")
	public FlowCollector previous;
	public final ChartStoreState owner;

	public GroupEmitContinuation(ChartStoreState owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		// marks this call as a resumption
		stateLabel |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
