package app.nightmode

/**
 * The theme step's state: whether the stored mode is night, null until it has loaded.
 */
data class ActionType(val isNightMode: Boolean?) {
    /** Day, or not chosen yet. */
    val isLightTheme: Boolean get() = isNightMode != true
}
