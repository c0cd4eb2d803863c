package lorledor

/**
 * An action of the start-tutorial dialog: TutorialAction.Next or Skip.
 */
interface StartTutorialAction
