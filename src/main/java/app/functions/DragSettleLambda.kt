package app.functions

import app.functions.f1_2
import app.functions.h2_2
import app.functions.s0_2
import app.functions.z0_2
import androidx.compose.runtime.t2_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Per-frame step of the settle animation: scrolls by the new delta and stops the
 * animation once the delta is not consumed or [callback] reports completion.
 */
class DragSettleLambda(
    private val accumulatedOffset: Ref.FloatRef,
    private val scrollFling: f1_2,
    private val animationSpec: h2_2,
    private val callback: z0_2,
) : Lambda<Unit>(1), (y.i_2) -> Unit {

    override fun invoke(animationScope: y.i_2) {
        val running = animationScope.i as t2_2<Any?>
        // The delta is the animated value minus what has already been applied. For example, a
        // value of 30 with 20 accumulated gives 10.
        val offsetPx =
            ((animationScope.e as t2_2<Any?>).value as Number).toFloat() - accumulatedOffset.element

        if (!s0_2.a(offsetPx)) {
            // Part of the delta was not consumed: stop the animation.
            if (!s0_2.a(offsetPx - f1_2.a(scrollFling, animationSpec, offsetPx))) {
                running.value = false
                (animationScope.d as Function0<*>).invoke()
                return
            }
            // The total only grows after the scroll, so the next frame's delta excludes what this
            // frame applied.
            accumulatedOffset.element += offsetPx
        }
        // The callback sees the running total, and returning true stops the animation.
        if (callback.invoke(accumulatedOffset.element) as Boolean) {
            running.value = false
            (animationScope.d as Function0<*>).invoke()
        }
    }
}
