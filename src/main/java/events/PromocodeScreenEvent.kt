package events

import analytics.events.ScreenNameEvent

/** The promo-code screen's view (lost; named as the other menu_ screens). */
object PromocodeScreenEvent : ScreenNameEvent("menu_promocode", 17)
