package app.selvovo.jobs

/**
 * Lost use case: y0_2's role 9 only stores it, and no caller names a member.
 */
class ZenvoRoUseCase
