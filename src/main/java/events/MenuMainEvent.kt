package events

import analytics.events.ScreenNameEvent

/** The settings menu's screen view (as the other menu_ screens). */
object MenuMainEvent : ScreenNameEvent("menu_main", 17)
