package app.flow.processing

/**
 * Lost use case: AppDataCoordinator's tournament-won role (20) only stores it, and no caller names a member.
 */
class TakeTournamentRewardUseCase
