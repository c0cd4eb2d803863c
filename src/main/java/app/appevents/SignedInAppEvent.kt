package app.appevents

import app.event.UiEvent

/** Lost: the app event that AppStartup2 sends on the app repository's update channel once the player has signed in. */
object SignedInAppEvent : UiEvent()
