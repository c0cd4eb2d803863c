package lorledor

/**
 * An effect of the start-tutorial dialog: TutorialEvent.Start or OpenTutorialEffect.
 */
interface CategorySelectedEvent
