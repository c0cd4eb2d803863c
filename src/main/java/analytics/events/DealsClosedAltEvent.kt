package analytics.events

/** The closed deals list's screen view (lost; TournamentDealsClosedAltEvent is its tournament twin). */
object DealsClosedAltEvent : DealsBaseEvent("deals_closed", 1)
