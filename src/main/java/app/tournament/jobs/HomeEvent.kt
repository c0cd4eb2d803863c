package app.tournament.jobs

/**
 * One-shot navigation events of the home screen, handled by HomeEventCollector.
 */
abstract class HomeEvent
