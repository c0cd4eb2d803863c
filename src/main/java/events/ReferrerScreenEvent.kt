package events

import analytics.events.ScreenNameEvent

/** The referrer screen's view (lost; named as the other menu_ screens). */
object ReferrerScreenEvent : ScreenNameEvent("menu_referrer", 17)
