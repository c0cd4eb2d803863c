package tournament

/**
 * The companion object that TournamentConstants holds; it has no members.
 */
class CountdownFormatter
