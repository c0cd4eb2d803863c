package app.analytics2

/** The tournament preview's enter screen view (lost), as [TournamentPrizesEvent] is its prizes view: "tournament_enter". */
object TournamentEnterRecord : ScreenViewEvent(12, "tournament_enter", null, false)
