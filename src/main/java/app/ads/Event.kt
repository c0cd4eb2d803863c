package app.ads

/**
 * A navigation event of the main screen (ArgumentsEvent, NavigationEventKey).
 */
interface Event
