/*
 * Pairs a leaderboard participant with the domain needed to open its trader screen.
 */
package tournament2

import app.selvovo.com.domain.models.Domain
import app.selvovo.game.TournamentParticipant

class ParticipantWithDomain(

        val participant: TournamentParticipant,

        val domain: Domain

)
