package app.core

/**
 * Lost use case: y0_2's comeback-bonus role (17) only stores it, and no caller names a member.
 */
class RegisterForComebackBonusUseCase
