package app.realestate

// The city level-up dialog's lost contract (LevelUpViewModel's onAction, LevelUpCollector's event): the close and
// done buttons' LevelUpAction, the start's LevelUpLaunchAction (the shown level is stored as seen), and the event
// that closes the dialog.
sealed interface ActionType
object LevelUpAction : ActionType
object LevelUpLaunchAction : ActionType
object ReBoughtEvents
