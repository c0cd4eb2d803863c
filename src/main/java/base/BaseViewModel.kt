package base

/**
 * The screens' view models import their parent from this package; it is ui.BaseViewModel.
 */
typealias BaseViewModel = ui.BaseViewModel
