package app.geo

/**
 * What broke in a city that needs renovation: the localization keys of its title and description,
 * and its kind, whose ordinal (0..5) picks the renovation screen's icon.
 */
data class BreakingState(
    val title: String,
    val description: String,
    val type: Enum<*>,
)
