package events

import app.event.UiEvent

/** Tells the app that the player changed the night mode, so the running screens take it. */
object NightModeEvent : UiEvent()
