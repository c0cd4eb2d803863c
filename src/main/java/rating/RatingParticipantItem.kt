/*
 * One rating list row: a tournament participant together with its domain.
 */
package rating

import app.selvovo.com.domain.models.Domain
import app.selvovo.game.TournamentParticipant

class RatingParticipantItem(
    val tournamentParticipant: TournamentParticipant,
    val domain: Domain,
) : RatingListItem()
