package rent

/** The assistant result dialog's one event: its OK button was pressed (the dialog closes). */
object AssistantResultEvent
