/*
 * Holds two endpoints and an optional gradient shader for one beam.
 */
package effects

import android.graphics.LinearGradient
import android.graphics.PointF

data class BeamPoint(
    val point1: PointF,
    val point2: PointF,
    val shader: LinearGradient?
)
