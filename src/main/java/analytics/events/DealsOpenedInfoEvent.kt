package analytics.events

/** The opened deal's info screen view (lost; TournamentDealsOpenedInfoEvent is its tournament twin). */
object DealsOpenedInfoEvent : DealsBaseEvent("deals_opened_info", 1)
