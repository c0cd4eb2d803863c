package app.analytics2

/** The opened deals list's AppMetrica screen (lost; DealsClosed and TournamentDealsOpened are its siblings). */
object DealsOpened : ScreenViewEvent(12, "deals_opened", null, false)
