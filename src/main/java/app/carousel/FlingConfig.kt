package app.carousel

/** The friction and the physical deceleration coefficient of a fling. */
class FlingConfig(val type: Int) {
    var friction: Float = 0F
    var physicalCoefficient: Float = 0F
}
