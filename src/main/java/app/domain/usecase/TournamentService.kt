package app.domain.usecase

/**
 * Lost service: y0_2's role 11 only stores it, and no caller names a member.
 */
class TournamentService
