package analytics.events

/** The screen view of the dialog that offers the investing tutorial. */
object InvestDialogTutorialEvent : ScreenNameEvent("invest_dialog_tutorial", 21)
