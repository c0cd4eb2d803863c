package interpolation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.exp

/** A damped spring: overshoots its end, swings back and settles on it (1 at t = 1). */
class SpringInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float =
        if (input >= 1f) 1f else (1.0 - exp(-6.0 * input) * cos(3.0 * PI * input)).toFloat()
}
