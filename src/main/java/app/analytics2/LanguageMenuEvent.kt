package app.analytics2

/** The language screen opened from the menu (LanguageFirstLaunch is its first-launch twin). */
object LanguageMenuEvent : ScreenViewEvent(12, "language_menu", null, false)
