package app.functions

/**
 * Lost use case: y0_2's tutorial role (15) only stores it, and no caller names a member.
 */
class GetTutorialStatusUseCase
