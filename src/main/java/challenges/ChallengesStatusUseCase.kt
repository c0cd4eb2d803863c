package challenges

/** The challenges repository's status use cases (0 the challenges node's, 1 the screens'). */
class ChallengesStatusUseCase(val challengesRepository: Any, val variant: Int)
