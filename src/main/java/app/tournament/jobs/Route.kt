package app.tournament.jobs

/**
 * A destination that the home screen navigates to; each subclass carries its arguments.
 */
abstract class Route
