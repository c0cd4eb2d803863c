package app.market

/**
 * The places a tournament's prizes are keyed by (TournamentReceive.prizes): the server's
 * "place:1:1", "place:2:2", "place:3:3" and "place:4:20" (the 4th to the 20th).
 */
object PrizePlace {
    const val FIRST = 1
    const val SECOND = 2
    const val THIRD = 3
    const val OTHER = 4
}
