/*
 * Implements one Function1 whose varId picks one of five behaviors, each using the three captured
 * values. The branches do the following: check that a scroll animation step was fully consumed,
 * compute and send a fling velocity after a pointer change, place a measured element at an offset,
 * attach a lifecycle observer for a fragment, and act as a focus-search predicate. Captured values
 * must have the types each branch casts to, otherwise ClassCastException is thrown. The secondary
 * constructor is the only one that fixes varId, always to 4.
 */
package app.functions

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Several single-argument lambdas merged into one class; [varId] selects which one runs.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val varId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (varId) {
        0 -> {
            val f = (p1 as Number).toFloat()
            val events = first as ReBoughtEvents
            val q = events.reverseDirection
            // The direction factor is applied before dispatch and again to the result, so the sign
            // returns to that of f. For example, with reverse false and f = 10, an offset of -10
            // is dispatched. A full consumption of -10 comes back as delta 10.
            val direction = if (q) 1.0f else -1.0f
            val logic = events.logic
            val consumed = third as ScrollLogicScope
            val p = logic.reverseOffsetIfNeeded(logic.toOffset(direction * f))
            val target = consumed.logic
            val delta = logic.toFloat(
                logic.reverseOffsetIfNeeded(ScrollLogic.dispatchScroll(target, target.scrollSource, p, 1))
            ) * direction

            // The message is reported only when less was consumed than asked. For example, f = 10
            // with delta 4 reports it, while delta 10 does not.
            if (abs(delta) < abs(f)) {
                val msg = "Scroll animation cancelled because scroll was not consumed ($delta < $f)"
                val scope = second as mv.i1_2
                mv.g0_2.j(msg, null, scope)
            }
            Unit
        }

        1 -> {
            val change = p1 as n1.l_2
            val tracker = first as o1.d_2
            val yTracker = tracker.b
            val xTracker = tracker.a
            o1.e_2.a(tracker, change)

            val node = (second as n1.o_2) as n1.t_2
            // The same maximum is used for both axes of c. A value that is not positive on either
            // axis is reported through q1.a_2.b.
            val maxFling = t1.k_2.e(node).y.b()
            val c = tx.a_2.a(maxFling, maxFling)
            if (!(l2.p_2.b(c) > 0.0f) || !(l2.p_2.c(c) > 0.0f)) {
                q1.a_2.b("maximumVelocity should be a positive value. You specified=" + l2.p_2.f(c))
            }

            // Each axis velocity is computed against its own component of c.
            val b = tx.a_2.a(
                xTracker.b(l2.p_2.b(c)),
                yTracker.b(l2.p_2.c(c))
            )
            // The sample buffers, indices and c of the tracker are cleared after the velocity is
            // read. The next gesture therefore starts from no samples, even when no channel
            // exists.
            xTracker.d.fill(null)
            xTracker.e = 0
            yTracker.d.fill(null)
            yTracker.e = 0
            tracker.c = 0L

            val channel = (third as DragEventNode).velocityChannel

            if (channel != null) {
                // A NaN component is sent as 0, so a NaN x with a y of 5 becomes (0, 5).
                val route = tx.a_2.a(
                    if (l2.p_2.b(b).isNaN()) 0.0f else l2.p_2.b(b),
                    if (!l2.p_2.c(b).isNaN()) l2.p_2.c(b) else 0.0f
                )
                channel.d(FlingVelocityEvent(route))
            }
            Unit
        }

        2 -> {
            val placeable = second as r1.f0_2
            val placementScope = p1 as r1.e0_2
            val limitsChecker = third as t1.o0_2
            val offsetNode = first as e0.r_2
            // The flag t picks between the scope's f and d placement calls. Both receive p and q
            // converted through limitsChecker.
            if (offsetNode.t) {
                r1.e0_2.f(
                    placementScope, placeable,
                    io.grpc.internal.t1_2.b(limitsChecker, offsetNode.p),
                    io.grpc.internal.t1_2.b(limitsChecker, offsetNode.q)
                )
            } else {
                r1.e0_2.d(
                    placementScope, placeable,
                    io.grpc.internal.t1_2.b(limitsChecker, offsetNode.p),
                    io.grpc.internal.t1_2.b(limitsChecker, offsetNode.q)
                )
            }
            Unit
        }

        3 -> {
            val owner = p1 as androidx.lifecycle.b0?
            val navigator = first as o4.f_2
            val fragment = second as Fragment
            // Pending is true when any pair in navigator.g has the fragment's tag as its second
            // value.
            val pending = navigator.g.any { (it as Pair<*, *>).second == fragment.tag }
            // An observer is added only when all three conditions hold: owner is non-null, nothing
            // is pending, and the view lifecycle state passes the a check against CREATED.
            if (owner != null && !pending) {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                if (lifecycle.currentState.a(androidx.lifecycle.r_2.CREATED)) {
                    lifecycle.addObserver(navigator.i.invoke(third as m4.o_2) as androidx.lifecycle.a0_2)
                }
            }
            Unit
        }

        else -> {
            val node = p1 as z0.o_2
            var result = false
            // The captured start node yields false without further checks.
            if (node != first as z0.o_2) {
                // Reaching the root d is treated as an error rather than a result.
                if (node == (second as z0.i_2).d) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                @Suppress("UNCHECKED_CAST")
                val a2 = third as Function1<z0.o_2, Boolean>
                // Any other node gets the result of the captured predicate.
                result = a2(node)
            }
            result
        }
    }

    /**
     * Fixing varId to 4 sends every call to the else (focus) branch.
     */
    constructor(
        one: z0.o_2, two: z0.i_2,
        three: Function1<z0.o_2, Boolean>) : this(one, two, three, 4)
}
