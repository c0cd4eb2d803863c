package app.tutorial

/**
 * Lost use case (the tutorial status setter, the account deletion): AppDataCoordinator's roles 11 and 15 only store it, and no caller names a member.
 */
class AccountUseCase
