// Part of the game-server stand-in (see GameServer): the lucky ball (app.challenge3.Wheel's Play). A game, free or after
// an ad, lands in one of the board's ten baskets, picked at random here; the basket's money goes into the player's
// GLOBAL wallet and its coins into their coins, as the other rewards here do. A chest basket opens the shop's chest
// of its number (Shop's chest contents: its thing part granted there), whose money and points (the coins that the
// chest screen shows) go in the same way. Experience is kept nowhere here, so that basket gives nothing.
package gameserver

import java.util.Random

class LuckyBall(private val wallets: Wallets, private val credits: Credits, private val shop: Shop) {
    /** The baskets' reward ids, left to right on the board; the client tells its two coin baskets of each amount apart. */
    private val baskets = listOf(
        "chest_1", "cash_5000", "coins_25", "cash_1000", "coins_10", "ratings_10", "coins_10", "cash_3000", "coins_25", "chest_2",
    )

    /** The picks (a test's GameServer.pickLuckyBallsWith may make them repeatable). Java's Random: Kotlin's default one
     * reads Android's SDK level when first used, which fails in a test class's rule, before Robolectric's set-up. */
    @Volatile var random: Random = Random()

    /** Plays an OwnerFreeStatus's game for [owner]; a GameResult: the basket's reward id (1), money (2), coins (3), experience (4), a chest's Rewards (5). */
    fun play(owner: String): ByteArray {
        val id = baskets[random.nextInt(baskets.size)]
        val amount = id.substringAfter('_').toDouble()
        when (id.substringBefore('_')) {
            "cash" -> wallets.create(owner, ProtoWire.message(2 to amount.toString(), 5 to Wallets.GLOBAL))
            "coins" -> credits.accrue(owner, ProtoWire.message(1 to amount.toLong().toString()))
        }
        val chest = if (id.startsWith("chest")) shop.openChestFor(owner, id.substringAfter('_')) else null
        val paid = chest?.let { ProtoWire.lengthDelimited(it) }.orEmpty()
        paid[2]?.let { wallets.create(owner, ProtoWire.message(2 to ProtoWire.strings(it)[1]!!, 5 to Wallets.GLOBAL)) }
        paid[4]?.let { credits.accrue(owner, it) }
        return ProtoWire.message(
            1 to id,
            2 to if (id.startsWith("cash")) amount else 0.0,
            3 to if (id.startsWith("coins")) amount else 0.0,
            4 to if (id.startsWith("ratings")) amount else 0.0,
            *listOfNotNull(chest?.let { 5 to it }).toTypedArray(),
        )
    }
}
