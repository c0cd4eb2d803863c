package app.challenges2

/**
 * One-shot actions of the general challenges screen, handled by ChallengesCollector.
 */
interface ActionType
