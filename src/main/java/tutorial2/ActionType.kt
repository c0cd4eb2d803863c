package tutorial2

/**
 * An action of the tutorial-completed screen: TutorialAction.SKIP or FINISH.
 */
interface ActionType
