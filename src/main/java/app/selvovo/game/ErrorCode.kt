package app.selvovo.game

/**
 * Why a request was refused: the checks on sign-up, sign-in, reset and deal forms raise a DomainError
 * with one of these, and the screens show the matching message.
 */
enum class ErrorCode {
    EMPTY_NAME,
    EMPTY_EMAIL,
    INCORRECT_EMAIL,
    EMAIL_ALREADY_EXISTS,
    INVALID_EMAIL_RESET_PASSWORD,
    EMPTY_PASSWORD,
    WEAK_PASSWORD,
    CONFIRM_PASSWORD_NOT_EQUALS,
    CONTAINS_EMOJI,
    OPEN_DEAL_ENTER_MULTIPLIER,
}
