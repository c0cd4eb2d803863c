package analytics.events

/** The tournament preview's enter screen (lost), as [TournamentPrizesEvent] is its prizes screen: "tournament_enter". */
object TournamentEnterEvent : TournamentScreenEvent("tournament_enter", 1)
