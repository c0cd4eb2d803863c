/*
 * Immutable snapshot of the rating screen that RatingViewModel publishes and the fragment renders.
 */
package rating

import app.selvovo.game.DealsScope
import app.selvovo.game.TournamentParticipant

data class State(
    val domainType: DealsScope,
    val place: Int?,
    val placePercent: Int?,
    val participants: List<TournamentParticipant>,
    val loading: Boolean,
    val categoryPoints: List<RatingCategoryPointItem>,
)
