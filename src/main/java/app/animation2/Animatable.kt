package app.animation2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.concurrent.CancellationException

/**
 * Value holder that animates its value towards a target via [animateTo], clamping the value to
 * its bounds while animating.
 *
 * @param initialValue initial value of the animatable.
 * @param typeConverter converts value from/to [AnimationVector].
 * @param visibilityThreshold threshold passed on to the default spring spec.
 */
class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TypeConverter<T, V>,
    val visibilityThreshold: T
) {

    // Animation state (value, velocity & frame times). Updated during animation frames.
    internal val internalState: AnimationState<T, V> =
        AnimationState(typeConverter, initialValue)

    private var isRunning by mutableStateOf(false)

    var targetValue: T by mutableStateOf(initialValue)
        private set

    private val mutatorMutex = AllResponse()

    init {
        // The default spring spec is built here but not kept.
        SpringAnimationSpec(visibilityThreshold, 1500f)
    }

    /**
     * Chooses the infinite bound matching the value's dimension; any type other than 1D, 2D or 3D
     * gets the 4D bounds.
     */
    @Suppress("UNCHECKED_CAST")
    private val negativeInfinityBounds: V = when (internalState.velocityVector) {
        is AnimationVector1D -> minVector1D
        is AnimationVector2D -> minVector2D
        is AnimationVector3D -> minVector3D
        else -> minVector4D
    } as V

    @Suppress("UNCHECKED_CAST")
    private val positiveInfinityBounds: V = when (internalState.velocityVector) {
        is AnimationVector1D -> maxVector1D
        is AnimationVector2D -> maxVector2D
        is AnimationVector3D -> maxVector3D
        else -> maxVector4D
    } as V

    /**
     * Both bounds are the infinite vectors themselves, so the frame check in animateTo skips
     * clamping.
     */
    private val lowerBound: V = negativeInfinityBounds
    private val upperBound: V = positiveInfinityBounds

    val value: T
        get() = internalState.value

    /**
     * Starts an animation from the current value and velocity to [targetValue]. The returned
     * [AnimationResult] holds the end state and whether a bound was reached.
     *
     * @param targetValue the new target value for the animation
     * @param animationSpec the animation that will be used to animate to the target value
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>): AnimationResult<T, V> {
        // Velocity is turned into T and back, so the animation gets its own vector rather than
        // internalState's.
        val initialVelocity = typeConverter.convertFromVector(internalState.velocityVector)
        val animation = TargetBasedAnimation(
            animationSpec,
            typeConverter,
            value,
            targetValue,
            typeConverter.convertToVector(initialVelocity)
        )
        // Read before the mutex runs the block; stop() later resets the stored frame time to
        // Long.MIN_VALUE.
        val startTimeNanos = internalState.lastFrameTimeNanos
        return mutatorMutex.animate(AllRequest.Default) {
            try {
                internalState.velocityVector = typeConverter.convertToVector(initialVelocity)
                this@Animatable.targetValue = animation.targetValue
                isRunning = true
                // endState gets its own copy of the velocity, so frame updates to it do not change
                // internalState's vector; its finish time starts unset.
                val endState = AnimationState(
                    internalState.typeConverter,
                    internalState.value,
                    internalState.velocityVector.copy(),
                    internalState.lastFrameTimeNanos,
                    Long.MIN_VALUE,
                    internalState.isRunning
                )
                var clampingNeeded = false
                // Each frame first copies the scope into internalState, so value reads see the
                // latest frame before any clamping.
                endState.runAnimation(animation, startTimeNanos) { scope ->
                    scope.updateState(internalState)
                    // Bound the current frame value
                    var clamped = scope.value
                    if (lowerBound != negativeInfinityBounds || upperBound != positiveInfinityBounds) {
                        val vector = typeConverter.convertToVector(clamped)
                        var clampingHappened = false
                        for (i in 0 until vector.size) {
                            if (vector[i] < lowerBound[i] || vector[i] > upperBound[i]) {
                                vector[i] = vector[i].coerceIn(lowerBound[i], upperBound[i])
                                clampingHappened = true
                            }
                        }
                        // Convert back only when a component changed; otherwise clamped stays the
                        // original frame value.
                        if (clampingHappened) {
                            clamped = typeConverter.convertFromVector(vector)
                        }
                    }
                    // A bound was hit: store the clamped value and stop the animation
                    if (clamped != scope.value) {
                        internalState.value = clamped
                        endState.value = clamped
                        // Marking the scope stopped and cancelling it ends the animation on the
                        // frame that hit the bound.
                        scope.isRunning = false
                        scope.onCancel()
                        clampingNeeded = true
                    }
                }
                // BoundReached is reported only when a frame value had to be clamped.
                val endReason =
                    if (clampingNeeded) EnumEndReason.BoundReached else EnumEndReason.Finished
                // Velocity and frame time are reset after both normal finish and bound stop.
                stop()
                AnimationResult(endState, endReason)
            } catch (e: CancellationException) {
                stop()
                throw e
            }
        }
    }

    /**
     * Resets the velocity and marks the animation as no longer running.
     */
    private fun stop() {
        internalState.velocityVector.reset()
        internalState.lastFrameTimeNanos = Long.MIN_VALUE
        isRunning = false
    }
}
