package app.domain.usecase

/**
 * Lost use case that the premium screen calls once as it opens, before it clears its loading; no caller or file
 * shows what it transmits then (its other callers, still out, hand it a tournament id), so the call does nothing.
 */
class TransmitBalanceUseCase {
    suspend operator fun invoke() = Unit

    /** The special offer's call after a purchase, with the previous week's tournament: does nothing either. */
    suspend fun submit(tournamentId: String) = Unit
}
