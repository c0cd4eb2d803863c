/*
 * Suspension state for the static TaskDispatcher.refreshEntries, which receives this object
 * together with the owner. On resume it stores the result and calls refreshEntries again, passing
 * null and false for the other arguments. The saved label then tells the method where to continue.
 */
package app.flow;

import app.flow.processing.TaskDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.DealBatch;

public final class ProcessContinuation extends ContinuationImpl {
	public Object result;
	public int stateLabel;
	/**
	 * These fields hold the method's working flags, delay, lists, maps, iterators and current key
	 * between suspension points.
	 */
	public boolean flagA, flagB;
	public long delay;
	public final TaskDispatcher owner;
	public List pending, names, buffer;
	public DealBatch cursor;
	public Iterator iterator;
	public Map catalog;
	public String key;
	public Map index;
	public Iterator source;


	public ProcessContinuation(TaskDispatcher owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption
		stateLabel |= Integer.MIN_VALUE;
		return TaskDispatcher.refreshEntries(owner, null, false, this);
	}
}
