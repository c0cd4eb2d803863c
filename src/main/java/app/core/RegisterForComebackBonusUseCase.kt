package app.core

/**
 * Lost use case: AppDataCoordinator's comeback-bonus role (17) only stores it, and no caller names a member.
 */
class RegisterForComebackBonusUseCase
