package app.valremex

/** What the chest-won screen (ValreMexFragment) sends its view model: the screen shown, and its button. */
sealed interface ValreMexAction {
    object Shown : ValreMexAction
    object Save : ValreMexAction
}
