/*
 * State holder for a suspended DealLoader.load; resuming saves the result, marks the label and
 * calls load again with null arguments and this object.
 */
package app.flow;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.DealRecord;

public final class LoadContinuation extends ContinuationImpl {
	public Object result;
	public int stateLabel;
	public final DealLoader owner;

	public LoadContinuation(DealLoader owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption
		stateLabel |= Integer.MIN_VALUE;
		return owner.load(null, null, this);
	}

	/**
	 * The fields from here on hold values across each suspension of load, because its locals are
	 * lost once it returns the suspension marker.
	 */
	public DealRecord request;
	public String title, subtitle;
	public long timestamp;
	public List items;
	public int count;
	public boolean loaded;
}
