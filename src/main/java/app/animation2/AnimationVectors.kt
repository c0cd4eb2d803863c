package app.animation2

/**
 * Infinite bounds per dimension; Animatable compares its bounds against these to decide whether
 * clamping is needed.
 */
val minVector1D = AnimationVector1D(Float.NEGATIVE_INFINITY)

val minVector2D =
    AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val minVector3D =
    AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val minVector4D = AnimationVector4D(
    Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY
)

val maxVector1D = AnimationVector1D(Float.POSITIVE_INFINITY)

val maxVector2D =
    AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val maxVector3D =
    AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val maxVector4D = AnimationVector4D(
    Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY
)

val floatCache = FloatArray(91)

/**
 * Creates an animation state for a float value of 0 with the given initial velocity.
 */
fun floatAnimationState(initialVelocity: Float = 0f): AnimationState<Float, AnimationVector1D> {
    // Long.MIN_VALUE for both frame times is the same unset marker stop() writes; the state starts
    // not running.
    return AnimationState(
        Float.VectorConverter,
        0f,
        AnimationVector1D(initialVelocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false
    )
}

/**
 * Creates a copy of [this], so that updating copied vector values doesn't mutate [this].
 */
fun <T : AnimationVector> T.copy(): T {
    // Relies on newInstance returning a vector of the same size as this one.
    val newVector = newInstance()
    for (i in 0 until newVector.size) {
        newVector[i] = this[i]
    }
    return newVector
}

/**
 * Copies this float animation state with a new [value], keeping velocity, frame times and
 * running flag.
 */
fun AnimationState<Float, AnimationVector1D>.copyWithValue(value: Float): AnimationState<Float, AnimationVector1D> {
    return AnimationState(
        typeConverter,
        value,
        AnimationVector1D(velocityVector.value),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning
    )
}

/**
 * Creates a new vector of the same dimension as [this].
 */
@Suppress("UNCHECKED_CAST")
fun <T : AnimationVector> T.newInstance(): T {
    // Unchecked cast: correct only while newVector() returns the same concrete type as the
    // receiver.
    return newVector() as T
}

/**
 * The default stiffness of 1500f matches the one Animatable uses in its init block.
 */
fun <T> spring(
    stiffness: Float = 1500f,
    visibilityThreshold: T? = null
): SpringAnimationSpec<T> = SpringAnimationSpec(visibilityThreshold, stiffness)
