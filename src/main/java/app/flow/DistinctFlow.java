/*
 * Flow that wraps an upstream TransformFlow. On collect, it wraps the downstream collector in a
 * ChartStoreState built with the dispatcher and flag, then collects the upstream flow into that
 * wrapper.
 */
package app.flow;

import app.flow.processing.TaskDispatcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctFlow implements Flow {
	public final TransformFlow upstream;
	public final TaskDispatcher comparator;
	public final boolean enabled;

	public DistinctFlow(TransformFlow upstream, TaskDispatcher comparator, boolean enabled) {
		this.upstream = upstream;
		this.comparator = comparator;
		this.enabled = enabled;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		Object result;
		ChartStoreState collector2 = new ChartStoreState(collector, comparator, enabled);
		result = upstream.collect(collector2, continuation);
		// If collection suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
		// waits; any other result means collection finished and is replaced by Unit.
		if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE;
		return result;
	}
}
