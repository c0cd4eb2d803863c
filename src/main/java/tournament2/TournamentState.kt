/*
 * Holds one snapshot of the tournament screen that TournamentStateCollector renders: the user's
 * rank, balances, the user and the leaderboard rows.
 */
package tournament2

import app.selvovo.game.TournamentParticipant

data class State(

        val loading: Boolean,

        val place: Int?,

        val placePercent: Int?,

        val initBalance: Double,

        val profit: Double,

        val currentBalance: Double,

        val user: TournamentParticipant?,

        val participants: List<ParticipantWithDomain>

)
