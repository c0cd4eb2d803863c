package app.domain.usecase

/**
 * Lost service: AppDataCoordinator's role 11 only stores it, and no caller names a member.
 */
class TournamentService
