package app.event

class DialogEvent(text: String, button: String) : UiEvent()
