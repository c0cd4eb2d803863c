package app.changes

/** Lost: the event the customization item dialog's view model sends as a buy starts, with its trigger's number. */
data class ChangeTriggersRequest(val trigger: Int)
