package app.event

/**
 * Parent of the one-shot events (errors, dialogs, domains, money types) that a screen shows.
 */
abstract class UiEvent
