package app.challenge

/** The challenge goal TOURNAMENT:ORDER:OPENED:TOTAL, deals opened in a tournament. */
object TournamentOrderOpened : GoalDomain
