/*
 * Immutable state for the tutorial screen. The custom toString labels it State rather than
 * TutorialState.
 */
package tutorial2

import app.selvovo.com.domain.models.tournament.TutorialType

data class TutorialState(
    val reward: Int,
    val loading: Boolean,
    val type: TutorialType,
) {
    override fun toString(): String = "State(reward=$reward, loading=$loading, type=$type)"
}
