package challenges

/**
 * Paging actions of the challenges list (ChallengeAction.NEXT and PREVIOUS).
 */
interface ChallengeActionType
