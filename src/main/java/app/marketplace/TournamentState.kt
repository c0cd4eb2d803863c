/*
 * Immutable snapshot of the tournament preview screen, with hashCode and toString written by hand
 * so both also cover tournamentInfoLoading and isHistoryTournament, two values fixed at false and
 * not stored. Equality stays the generated one over the constructor fields.
 */
package app.marketplace

import app.market.TournamentReceive

data class TournamentState(
    val showDefaultEnter: Boolean,
    val tournamentNotFound: Boolean,
    val loading: Boolean,
    val isParticipant: Boolean,
    val isInTournament: Boolean?,
    val hasPremiumAccess: Boolean,
    val timeLeft: Long,
    val tournamentReceive: TournamentReceive?
) {
    /**
     * Folds the fields in declaration order with multiplier 31; a null isInTournament or
     * tournamentReceive adds 0.
     */
    override fun hashCode(): Int {
        var result = showDefaultEnter.hashCode()
        result = result * 31 + tournamentNotFound.hashCode()
        result = result * 31 + loading.hashCode()
        result = result * 31 + isParticipant.hashCode()
        result = result * 31 + (isInTournament?.hashCode() ?: 0)
        result = result * 31 + hasPremiumAccess.hashCode()
        // tournamentInfoLoading and isHistoryTournament are always false
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        // timeLeft is a Long, so its hash xors its high and low 32 bits.
        result = result * 31 + timeLeft.hashCode()
        result = result * 31 + (tournamentReceive?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "State(showDefaultEnter=$showDefaultEnter, tournamentNotFound=$tournamentNotFound, loading=$loading" +
            ", isParticipant=$isParticipant, isInTournament=$isInTournament, hasPremiumAccess=$hasPremiumAccess" +
            ", tournamentInfoLoading=false, isHistoryTournament=false, timeLeft=$timeLeft" +
            ", tournamentRecieve=$tournamentReceive)"
}
