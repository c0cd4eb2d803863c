package app.presentation.messages

/** The message dialog's one-off event (lost): close it, after a delete or from its close buttons. */
enum class MessageEvent { CLOSE }
