/*
 * Wraps the local tournament store with selection and validation rules. fetchActiveTournaments
 * returns at most one tournament, the earliest-starting weekly tournament currently running, and
 * marks whether the user has joined it. saveSanitizedName validates a new certificate name before
 * storing it.
 */
package app.domain.usecase

import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import app.selvovo.game.Tournament
import app.selvovo.game.WeekTournamentDomain
import io.grpc.internal.LocalStoreRepository

/**
 * Обертка для TournamentRepository с предметной логикой
 */
class TournamentRepositoryWrapper(
    private val tournamentRepository: LocalStoreRepository,
) {
    suspend fun fetchActiveTournaments(): List<Tournament> {
        // listOfNotNull yields zero or one element. For example, if two weekly tournaments started
        // at times 1 and 5 and both end after now, sorting picks the one from time 1.
        val activeTournaments = listOfNotNull(
            tournamentRepository.getTournaments()
                .sortedBy { it.activeFrom }
                .firstOrNull {
                    val now = System.currentTimeMillis()
                    // Both bounds are strict, so a tournament whose activeFrom or activeTo equals
                    // the current millisecond is not active.
                    it.domain is WeekTournamentDomain && it.activeFrom.time < now && it.activeTo.time > now
                }
        )
        // The ids are spread as varargs; with no active tournament the call gets no ids and the
        // map returns an empty list.
        val participatingIds = tournamentRepository.getJoinedTournamentIds(*activeTournaments.map { it.id }.toTypedArray())
        return activeTournaments.map { it.copy(participating = participatingIds.contains(it.id)) }
    }

    suspend fun hasTournaments(): Boolean {
        return tournamentRepository.getJoinedTournamentIds().isNotEmpty()
    }

    /**
     * Отклоняет имя с эмодзи и сохраняет очищенное имя
     */
    suspend fun saveSanitizedName(tournamentId: String, newName: String) {
        // The class covers control and format characters (\p{C}), other symbols (\p{So}) and both
        // variation-selector ranges, so tabs and newlines are rejected as well as emoji.
        val emojiPattern = """[\p{C}\p{So}\uFE00-\uFE0F\x{E0100}-\x{E01EF}]+""".toRegex()
        if (newName.contains(emojiPattern)) {
            throw DomainError(ErrorCode.CONTAINS_EMOJI)
        } else return tournamentRepository.setCertificateName(
            tournamentId,
            emojiPattern.replace(newName, ""),
        )
    }
}
