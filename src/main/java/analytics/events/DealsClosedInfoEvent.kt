package analytics.events

/** The closed deal's info screen view (lost; TournamentDealsClosedInfoEvent is its tournament twin). */
object DealsClosedInfoEvent : DealsBaseEvent("deals_closed_info", 1)
