package app.analytics2

/** The trader screen's deals and history tabs' AppMetrica screens (lost; PublicProfileStatistic is their sibling). */
object PublicProfileDeals : ScreenViewEvent(12, "public_profile_deals", null, false)

object PublicProfileHistory : ScreenViewEvent(12, "public_profile_history", null, false)
