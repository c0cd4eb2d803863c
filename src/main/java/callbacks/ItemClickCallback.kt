package callbacks

/**
 * A list adapter's click callback (lost): it holds the screen whose rows are tapped, [action], which the row's click
 * listener casts to read the screen's view model (the pair selector's page, the multiplier dialog).
 */
class ItemClickCallback(val action: Any)
