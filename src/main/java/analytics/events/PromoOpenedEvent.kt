package analytics.events

import kotlin.Pair

/** A promo (a social network of the settings menu) opened by its link, with its title. */
class PromoOpenedEvent(title: String) : ParamsEvent("promo_opened", Pair("title", title))
