/*
 * Flow over a FlowAdapter; on collect it wraps the downstream collector in a TransformingFlow
 * whose mode depends on kind, then collects the source into that wrapper.
 */
package app.flow;

import app.trading.FlowAdapter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
	public final FlowAdapter source;
	public final int kind;

	public TransformFlow(FlowAdapter source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		Object result;
		// kind sets the TransformingFlow mode: 0 gives 0, 1 gives 15, 2 gives 16, and any other
		// value gives 17, so kind 5, for example, collects with mode 17.
		switch (kind) {
			case 0:
				TransformingFlow collector2 = new TransformingFlow(collector, 0);
				result = source.collect(collector2, continuation);
				// The suspension marker is returned unchanged so the caller waits; a completed
				// collection returns Unit instead of the source's result. The other cases below
				// follow the same rule.
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE;
				break;
			case 1:
				collector2 = new TransformingFlow(collector, 15);
				result = source.collect(collector2, continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE;
				break;
			case 2:
				collector2 = new TransformingFlow(collector, 16);
				result = source.collect(collector2, continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE;
				break;
			default:
				collector2 = new TransformingFlow(collector, 17);
				result = source.collect(collector2, continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE;
		}
		return result;
	}
}
