package app.state

/** A one-shot effect of the tournament-won screen: its StateAction singletons and OpenChestEffect. */
interface TournamentWonEffect
