package app.selvovo.jobs

/**
 * Lost use case: AppDataCoordinator's role 9 only stores it, and no caller names a member.
 */
class ZenvoRoUseCase
