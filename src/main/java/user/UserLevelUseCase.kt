package user

/** The user-level repository's use cases (1 to 4), told apart by [variant]. */
class UserLevelUseCase(val userLevelRepository: Any, val variant: Int)
