package base

/**
 * The share and promocode view models, which keep their own flows, import their parent under
 * this name; it is ui.BaseViewModel.
 */
typealias CoreViewModel = ui.BaseViewModel
