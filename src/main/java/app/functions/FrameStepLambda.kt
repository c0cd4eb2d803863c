/*
 * Per-frame step of FloatAnimatable.animateToZero: given a frame time, it restarts the decay from
 * the owner's current value and velocity, samples it after the elapsed play time, stores the new
 * state and passes the change to onStep.
 */
package app.functions

import app.animation2.FloatVector
import kotlin.jvm.internal.Lambda
import numbers.DpConverter

class FrameStepLambda(
    val owner: FloatAnimatable,
    val scale: Float,
    val onStep: Function1<Float, Any?>
) : Lambda(1), Function1<Any?, Unit> {

    override fun invoke(frameTime: Any?) {
        val longValue = (frameTime as Number).toLong()
        val owner = owner
        if (owner.lastTime == Long.MIN_VALUE) {
            owner.lastTime = longValue
        }

        val currentVector = FloatVector(owner.value)
        val target = FloatAnimatable.ZERO
        val v = owner.velocity
        // Play time is the frame gap divided by the duration scale; for example, frames 16,000,000
        // apart with scale 2 give 8,000,000. Scale 0 uses the whole decay duration instead.
        val playTimeNanos = if (scale == 0f) {
            owner.decay.durationNanos(FloatVector(owner.value), target, v)
        } else {
            DpConverter.roundToLong((longValue - owner.lastTime).toFloat() / scale)
        }

        val value = (owner.decay.valueAt(playTimeNanos, currentVector, target, v) as FloatVector).value
        owner.velocity = owner.decay.velocityAt(playTimeNanos, currentVector, target, v) as FloatVector
        owner.lastTime = longValue

        val delta = owner.value - value
        owner.value = value
        onStep.invoke(delta)
    }
}
