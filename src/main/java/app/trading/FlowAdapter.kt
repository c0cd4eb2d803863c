/*
 * Adapts one upstream delegate into a Flow whose behaviour depends on kind. Most kinds cast the
 * delegate to a flow type and collect it through a wrapping collector built with a fixed code.
 * Kind 15 runs a stored suspend block through the flow builder, and kind 14 collects a nested flow
 * that may stop early. Nothing runs until collect is called, so a delegate of the wrong type only
 * fails there, with a ClassCastException.
 */
package app.trading

import app.flow.TransformingFlow
import app.ads3.FeedFlow
import app.cache.ConfiguredFlow
import handlers.ScopedCollectLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import market.IndexedCollector
import app.data.IndexedFlow
import repository.MappingCollector

// Each kind is a separate flow operator sharing this class.
class FlowAdapter(
    private val delegate: Any?,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * Pairs a collector block with kind 15, whose branch wraps it in flow { }, so every collect
     * call runs the block again from the start.
     */
    constructor(function: suspend FlowCollector<Any?>.() -> Unit) : this(
        delegate = function,
        kind = 15,
    )

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (delegate as pv.e_2).collect(TransformingFlow(collector, 3))
            }
            1 -> {
                (delegate as MappedFlow).collect(TransformingFlow(collector, 5))
            }
            2 -> {
                (delegate as ConfiguredFlow).collect(TransformingFlow(collector, 8))
            }
            // Kind 3 nests: the delegate is itself a FlowAdapter, so its own kind decides the
            // inner behaviour.
            3 -> {
                (delegate as FlowAdapter).collect(TransformingFlow(collector, 9))
            }
            4 -> {
                (delegate as FeedFlow).collect(TransformingFlow(collector, 20))
            }
            5 -> {
                (delegate as FeedFlow).collect(TransformingFlow(collector, 22))
            }
            6 -> {
                (delegate as FeedFlow).collect(TransformingFlow(collector, 24))
            }
            7 -> {
                (delegate as FeedFlow).collect(TransformingFlow(collector, 26))
            }
            8 -> {
                (delegate as FeedFlow).collect(TransformingFlow(collector, 28))
            }
            9 -> {
                (delegate as FeedFlow).collect(MappingCollector(collector, 0))
            }
            10 -> {
                (delegate as FeedFlow).collect(MappingCollector(collector, 2))
            }
            11 -> {
                (delegate as FeedFlow).collect(MappingCollector(collector, 4))
            }
            12 -> {
                (delegate as IndexedFlow).collect(MappingCollector(collector, 9))
            }
            13 -> {
                (delegate as ConfiguredFlow).collect(MappingCollector(collector, 14))
            }
            14 -> {
                // The downstream collector aborts with this token once it has seen enough values.
                val token = Any()
                // Each collect call makes a fresh token and counter, so repeated or concurrent
                // collections never share them.
                val ref = Ref.IntRef()
                try {
                    val upstream = delegate as pv.a1_2
                    upstream.b.collect(pv.h0_2(ref, collector, token))
                } catch (e: AbortFlowException) {
                    // Only an abort carrying this call's token ends collection quietly. An abort
                    // raised for any other flow is rethrown so that its owner can handle it.
                    if (e.owner !== token) {
                        throw e
                    }
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                flow(delegate as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
            16 -> {
                // coroutineScope suspends until the lambda and every child it launches finish, and
                // a failing child cancels the rest and is rethrown here.
                coroutineScope(ScopedCollectLambda(delegate as pv.p_2, collector, null, 25))
            }
            else -> {
                (delegate as IndexedFlow).collect(IndexedCollector(collector, 18))
            }
        }
    }
}
