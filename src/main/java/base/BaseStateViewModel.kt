package base

/**
 * The tournament view models import their state-keeping parent under this name; it is
 * ui.StateViewModel, given the initial state.
 */
typealias BaseStateViewModel<S> = ui.StateViewModel<S>
