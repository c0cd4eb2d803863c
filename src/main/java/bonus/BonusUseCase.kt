package bonus

/** The bonus repository's use case; [variant] is its role number. */
class BonusUseCase(val repository: Any, val variant: Int)
