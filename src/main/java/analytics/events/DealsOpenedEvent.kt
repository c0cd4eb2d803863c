package analytics.events

/** The opened deals list's screen view (lost; TournamentDealsOpenedEvent is its tournament twin). */
object DealsOpenedEvent : DealsBaseEvent("deals_opened", 1)
