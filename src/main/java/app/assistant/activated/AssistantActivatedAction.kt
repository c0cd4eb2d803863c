package app.assistant.activated

/**
 * The one action of the assistant-activated dialog: either of its buttons was pressed.
 */
object AssistantActivatedAction
