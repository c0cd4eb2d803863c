package app.animation2

/**
 * Animation spec described by a stiffness and an optional visibility threshold.
 */
class SpringAnimationSpec<T>(
    val visibilityThreshold: T?,
    val stiffness: Float
) : FiniteAnimationSpec<T> {
    /**
     * A null threshold stays null in the vectorized spec and is never converted.
     */
    override fun <V : AnimationVector> vectorize(
        converter: TypeConverter<T, V>
    ): VectorizedFiniteAnimationSpec<V> =
        VectorizedSpringAnimationSpec(
            stiffness,
            visibilityThreshold?.let { converter.convertToVector(it) }
        )

    override fun equals(other: Any?): Boolean {
        // Equality depends only on stiffness and threshold, the same inputs hashCode varies with.
        return other is SpringAnimationSpec<*> &&
            other.stiffness == this.stiffness &&
            other.visibilityThreshold == this.visibilityThreshold
    }

    // Combines the threshold, a fixed 1f factor and the stiffness.
    override fun hashCode(): Int =
        ((visibilityThreshold?.hashCode() ?: 0) * 31 + 1.0f.hashCode()) * 31 + stiffness.hashCode()
}
