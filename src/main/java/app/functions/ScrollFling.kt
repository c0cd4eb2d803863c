/*
 * Holds the state of a scroll fling. This state covers a channel of queued deltas, x and y
 * velocity trackers fed from those deltas, and a flag that is set while the animation runs.
 * performFling takes the first delta, merges everything already queued, converts the total to a
 * scroll amount and runs SnapAnimationLambda through runWithFlag. It then sends a velocity from
 * the trackers, or an estimate, to scrollBehavior. tryConsumeRemaining waits for one more delta
 * and updates the Ref holders shared with the animation. recordVelocity unpacks a delta into one
 * sample per axis.
 */
package app.functions

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class ScrollFling(
    val scrollState: ScrollLogic,
    val animationSpec: t5.k_2,
    val scrollBehavior: LevelConfig,
    var velocityTracker: l2.c_2,
) {
    var flingJob: mv.b2_2? = null
    var flinging: Boolean = false
    val velocityChannel: ov.h_2 = rx.e_2.a(Int.MAX_VALUE, 6, null)

    val velocityTrackers = ApplyIndicatorsCoroutine(0)

    suspend fun runWithFlag(logic: ScrollLogic, animation: SnapAnimationLambda) {
        // The flag is true only during the call and is reset in finally, even when the animation
        // throws or is cancelled.
        this.flinging = true
        try {
            mv.g0_2.J(DispatchingContinuation(logic, animation, null, 2))
        } finally {
            this.flinging = false
        }
    }

    companion object {
        @JvmStatic
        fun estimateDelta(
            fling: ScrollFling,
            scope: ScrollLogicScope,
            f: Float
        ): Float {
            val logic = fling.scrollState
            // f is reversed before dispatch and the consumed offset is reversed back. The value
            // returned is the amount actually consumed, not f.
            val p = logic.toOffset(logic.reverseIfNeeded(f))
            val target = scope.logic
            return logic.toFloat(
                logic.reverseOffsetIfNeeded(ScrollLogic.dispatchScroll(target, target.scrollSource, p, 1))
            )
        }

        /**
         * Collect all items in the channel and combine them into a single item
         */
        @JvmStatic
        fun collectLatestVelocity(channel: ov.h_2): ItemStats? {
            val producer = FactoryLambda(channel, 0)
            var combined: ItemStats? = null
            @Suppress("UNCHECKED_CAST")
            val iterator = jv.n_2.a(
                jv.n_2.b(Event(producer, null)).b as ks.h_2 as Function2<Any?, Any?, Any?>
            )
            // The items are folded from left to right: a, b, c becomes a.merge(b) and then
            // merge(c). An empty channel returns null.
            while (iterator.hasNext()) {
                var next = iterator.next() as ItemStats
                if (combined != null) {
                    next = combined.merge(next)
                }
                combined = next
            }
            return combined
        }

        @JvmStatic
        suspend fun performFling(
            fling: ScrollFling,
            logic: ScrollLogic,
            element: ItemStats,
            f: Float,
            speedLimit: Float
        ) {
            // The Ref holders are shared with SnapAnimationLambda, so it can replace the latest
            // delta and the animation state while it runs.
            val i = Ref.ObjectRef<ItemStats>()
            run {
                val last: ItemStats = element
                i.element = last
                fling.recordVelocity(last)
            }

            // The queued deltas are recorded as one merged sample, and that sample is folded into
            // the first element.
            collectLatestVelocity(fling.velocityChannel)?.let { next: ItemStats ->
                fling.recordVelocity(next)
                i.element = i.element!!.merge(next)
            }

            val n = Ref.FloatRef()
            n.element = logic.toFloat(logic.reverseOffsetIfNeeded(i.element!!.delta))
            // A negligible total returns before any animation or velocity is sent.
            if (DeltaChecks.isNegligible(n.element)) return

            val p = Ref.ObjectRef<Any?>()
            p.element = y.d_2.a(0.0f, 30)
            fling.runWithFlag(logic, SnapAnimationLambda(n, p, i, f, fling, speedLimit, logic, null))

            // 识别 velocity
            val trackers = fling.velocityTrackers
            var velocity = tx.a_2.a(
                (trackers.xTracker as o1.c_2).b(Float.MAX_VALUE),
                (trackers.yTracker as o1.c_2).b(Float.MAX_VALUE)
            )

            // 0L means both axes read 0, which triggers the fallback estimate. For example, with n
            // = 500 and speedLimit = 3, speed is min(5, 3) = 3. When not reversed, scaled is 3000
            // on the orientation axis.
            if (velocity == 0L) {
                val speed = min(abs(n.element) / 100, speedLimit)
                val scaled = logic.reverseIfNeeded(sign(n.element)) * speed * 1000
                // A zero sign, meaning n is 0, keeps velocity at 0L.
                velocity = if (scaled == 0.0f) {
                    0L
                } else if (logic.orientation == Orientation.Horizontal) {
                    tx.a_2.a(scaled, 0.0f)
                } else {
                    tx.a_2.a(0.0f, scaled)
                }
            }

            fling.scrollBehavior.invoke(l2.p_2(velocity))
        }

        @JvmStatic
        suspend fun tryConsumeRemaining(
            fling: ScrollFling,
            latest: Ref.ObjectRef<ItemStats>,
            scrollDelta: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout leaves no time to wait for another delta.
            if (timeoutMillis < 0) return false
            // The call waits up to timeoutMillis for the next delta, and a null result makes the
            // method return false.
            val next = mv.i2_2.d(timeoutMillis, FrameSink(fling, null)) as ItemStats?

            if (next != null) {
                // Delta and uptime come from the new item, but the flag is kept from the previous
                // element.
                latest.element = ItemStats(next.delta, next.uptime, latest.element!!.flag)
                scrollDelta.element = logic.toFloat(logic.reverseOffsetIfNeeded(next.delta))
                // The animation state is reset so the animation restarts from the new delta.
                animationState.element = y.d_2.a(0.0f, 30)
                fling.recordVelocity(next)

                // Returns true only when the new delta is large enough to animate.
                if (!DeltaChecks.isNegligible(scrollDelta.element)) return true
            }
            return false
        }
    }

    /**
     * Use an [ApplyIndicatorsCoroutine] to track the velocity
     */
    fun recordVelocity(u0: ItemStats) {
        val b = u0.uptime
        // The delta packs the x float bits in its high 32 bits and the y float bits in its low 32.
        // For example, 0x3F800000_40000000 gives x = 1.0f and y = 2.0f, both recorded at the same
        // uptime.
        val a1 = u0.delta
        (this.velocityTrackers.xTracker as o1.c_2).a(b, Float.fromBits((a1 shr 32).toInt()))
        (this.velocityTrackers.yTracker as o1.c_2).a(b, Float.fromBits((a1 and 0xffff_ffffL).toInt()))
    }
}
