/*
 * Models a decay animation whose target value, duration and end velocity are fixed in the
 * constructor, so later calls only evaluate per play time. The init block fills per-dimension
 * vectors kept on its ShopController state, taking each component's distance and duration from the
 * owner's fling calculator; the overall duration is that of the longest component. Value and
 * velocity queries return the stored target and end velocity once c reports true for the play
 * time.
 */
package app.analytics4

import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

/**
 * Decay [y.g_2]: the target value, duration and end velocity are computed once on construction
 * from the fling calculation of the decay spec.
 */
internal class VectorAnimation<T : Any, V : y.p_2>(
    decaySpec: y.r_2,
    private val converter: w4.a_2<T, V>,
    private val initialValue: T,
    initialVelocity: V,
) : y.g_2<T, V> {
    private val state: ShopController<T, V> = ShopController<T, V>(decaySpec.a)
    private val initialValueVector: V = converter.c(initialValue)
    private val initialVelocityVector: V = y.d_2.b(initialVelocity)
    private val targetValue: T
    private val durationNanos: Long
    private val endVelocity: V

    init {
        if (state.target == null) {
            state.target = y.d_2.d(initialValueVector)
        }
        val targetVector = state.target ?: throw UninitializedPropertyAccessException("targetVector")
        for (i in 0 until targetVector.b()) {
            val start = initialValueVector.a(i)
            val velocity = initialVelocity.a(i)
            val flingCalculator = state.owner.c_4 as pj.d_2
            val deceleration = flingCalculator.b(velocity)
            val rate = x.d_2.a
            // Distance is exp(rate / (rate - 1) * deceleration) scaled by the calculator's a times
            // b; the sign of the velocity sets the direction from the start.
            val distance = (exp(rate / (rate - 1.0) * deceleration) * (flingCalculator.a * flingCalculator.b)).toFloat()
            targetVector.e(sign(velocity) * distance + start, i)
        }
        targetValue = converter.d(targetVector)

        if (state.velocityVector == null) {
            state.velocityVector = y.d_2.d(initialValueVector)
        }
        val velocityVector = state.velocityVector ?: throw UninitializedPropertyAccessException("velocityVector")
        var animationDuration = 0L
        for (i in 0 until velocityVector.b()) {
            val velocity = initialVelocity.a(i)
            val flingCalculator = state.owner.c_4 as pj.d_2
            // Truncated to whole milliseconds before conversion, so an exp value of 0.25 gives 250
            // ms, which is 250,000,000 ns.
            animationDuration = max(
                animationDuration,
                (exp(flingCalculator.b(velocity) / (x.d_2.a - 1.0)) * 1000.0).toLong() * 1000000L,
            )
        }
        durationNanos = animationDuration

        endVelocity = y.d_2.b(state.velocityFromNanos(animationDuration, initialValueVector, initialVelocity))
        for (i in 0 until endVelocity.b()) {
            // coerceIn(-0.0f, 0.0f) forces each finite component to zero, so the stored end
            // velocity is at rest.
            endVelocity.e(endVelocity.a(i).coerceIn(-0.0f, 0.0f), i)
        }
    }

    override fun a(): Boolean = false

    override fun b(playTimeNanos: Long): V {
        if (!c(playTimeNanos)) {
            return state.velocityFromNanos(playTimeNanos, initialValueVector, initialVelocityVector)
        }
        return endVelocity
    }

    override fun d(): Long = durationNanos

    override fun e(): w4.a_2<T, V> = converter

    override fun f(playTimeNanos: Long): T {
        if (c(playTimeNanos)) return targetValue
        if (state.valueVector == null) {
            state.valueVector = y.d_2.d(initialValueVector)
        }
        val valueVector = state.valueVector ?: throw UninitializedPropertyAccessException("valueVector")
        for (i in 0 until valueVector.b()) {
            val start = initialValueVector.a(i)
            val velocity = initialVelocityVector.a(i)
            val playTimeMs = playTimeNanos / 1000000L
            val flingInfo = (state.owner.c_4 as pj.d_2).a(velocity)
            val flingDuration = flingInfo.c
            // A zero or negative fling duration counts as finished; for example, 300 ms into a
            // 1200 ms fling gives 0.25.
            val fraction = if (flingDuration > 0L) playTimeMs.toFloat() / flingDuration else 1.0f
            valueVector.e(sign(flingInfo.a) * flingInfo.b * x.b_2.a(fraction).a + start, i)
        }
        return converter.d(valueVector)
    }

    override fun g(): T = targetValue
}
