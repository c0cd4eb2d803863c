package analytics.events

/** Lost: the update dialog's screen event, as MenuUpdateLogEvent (variant 17 of the menu's). */
object MenuCheckUpdatesEvent : ScreenNameEvent("menu_check_updates", 17)
