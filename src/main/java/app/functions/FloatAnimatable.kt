/*
 * Animates a float value toward zero with a decay spec, one frame at a time: animateToZero
 * requests frames through b_2.l and hands each a FrameStepLambda, which advances value and
 * velocity and reports the change through onStep. Only one run may be active at a time, and
 * isRunning, lastTime and velocity are reset when a run ends, even on failure or cancellation.
 */
package app.functions

import androidx.compose.runtime.b_2
import app.animation2.FloatVector
import app.animation2.ReBoughtEvents
import app.animation2.VectorConverters
import app.animation2.VectorSpec
import app.combine.ContextKeys
import app.combine.DurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import preconditions.Preconditions

class FloatAnimatable(factory: ReBoughtEvents) {
    val decay: VectorSpec
    /**
     * Long.MIN_VALUE means no frame has been seen yet; FrameStepLambda then adopts the first frame
     * time, so that first step has zero elapsed time.
     */
    var lastTime: Long = Long.MIN_VALUE
    var value: Float = 0f
    var velocity: FloatVector = ZERO
    var isRunning = false

    init {
        decay = factory.vectorize(VectorConverters.floatConverter)
    }

    suspend fun animateToZero(onStep: BillingProductsHolder, onFinished: ChartStoreState) {
        if (isRunning) {
            Preconditions.throwIllegalState("animateToZero called while previous animation is running")
        }
        val durationScale = coroutineContext[ContextKeys.durationScaleKey] as DurationScale?
        val scale = durationScale?.scaleFactor() ?: 1f
        isRunning = true
        try {
            while (abs(value) >= 0.01f) {
                val frameStepFloat = b_2.l(coroutineContext)
                val frameStep = FrameStepLambda(this, scale, onStep)
                frameStepFloat.l(frameStep)
                onFinished.invoke()
                // With scale 0, FrameStepLambda jumps to the full decay duration, so one pass
                // suffices.
                if (scale == 0f) break
            }
            if (abs(value) == 0f) return
            val frame = b_2.l(coroutineContext)
            frame.l(BranchLambda(1, this, onStep))
            onFinished.invoke()
        } finally {
            lastTime = Long.MIN_VALUE
            velocity = ZERO
            isRunning = false
        }
    }

    companion object {
        val ZERO = FloatVector(0f)
    }
}
