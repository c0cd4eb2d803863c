package tutorial2

/**
 * An event of the tutorial-completed screen: TutorialEvent's steps.
 */
interface AppComponents
