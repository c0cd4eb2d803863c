package base

/**
 * The currency-pair and bought-item dialogs import their parent under this name; it is
 * BaseDialogFragment (the same layout, binding factory, binding and localization).
 */
typealias BaseBindingDialogFragment<B> = BaseDialogFragment<B>
