package base

/**
 * The achievement and lootbox-legend screens import their parent under this name; it is
 * app.scratch.BaseBindingFragment, given their layout.
 */
typealias BaseBindingFragment<B> = app.scratch.BaseBindingFragment<B>
