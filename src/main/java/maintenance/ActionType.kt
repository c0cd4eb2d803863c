package maintenance

/** Lost: the maintenance dialog's events from its view model: close the dialog, or leave the app. */
sealed interface ActionType

object CloseScreen : ActionType

object SkipScreen : ActionType
