package base

/**
 * The state-keeping view models import their parent from this package; it is ui.StateViewModel.
 */
typealias StateViewModel<S> = ui.StateViewModel<S>
