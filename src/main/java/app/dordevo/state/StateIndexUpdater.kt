/*
 * Builds a state copy whose completedChallengesCount is offset plus the owner's leftIndex for kind
 * 0, or rightIndex for other kinds, read at call time. For example, offset 2 and leftIndex 3 give
 * 5.
 */
package app.dordevo.state

class StateIndexUpdater(
    val offset: Int,
    val owner: MapViewModel,
    val kind: Int,
) : Function1<DordeVoState, DordeVoState> {

    override fun invoke(it: DordeVoState): DordeVoState = when (kind) {
        0 -> it.copy(
            completedChallengesCount = offset + owner.leftIndex
        )
        else -> it.copy(
            completedChallengesCount = offset + owner.rightIndex
        )
    }
}
