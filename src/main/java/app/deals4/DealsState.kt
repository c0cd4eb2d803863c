package app.deals4

/**
 * A state of the open deals list's controls: idle, empty, or a toggle.
 */
abstract class DealsState
