// Part of the game-server stand-in (see GameServer): its market. Each pair's price is a fixed
// function of time (two waves around the pair's base price), so candles and rates are computed,
// the same for every caller, from the times they ask for.
package gameserver

import kotlin.math.sin

object Market {
    val PAIRS = listOf("BTC/USD", "ETH/USD", "EUR/USD", "GBP/USD")
    private val BASE = mapOf("BTC/USD" to 42000.0, "ETH/USD" to 2300.0, "EUR/USD" to 1.09, "GBP/USD" to 1.27)
    private val FRAMES = mapOf("1m" to 60, "5m" to 300, "15m" to 900, "1h" to 3600, "4h" to 14400, "1d" to 86400)
    private const val MAX_CANDLES = 1000

    fun frameSeconds(timeFrame: String): Int? = FRAMES[timeFrame]

    /** The price of [pair] at [second] (epoch seconds). */
    fun price(pair: String, second: Long): Double {
        val phase = (pair.hashCode() and 0xffff) / 1000.0
        val t = second.toDouble()
        return BASE.getValue(pair) * (1 + 0.02 * sin(t / 3600 + phase) + 0.004 * sin(t / 97 + 2 * phase))
    }

    /**
     * MarketTicker messages of the candles of [frame] seconds that start in [from, to) and have
     * started by [now]: x is the start, y the high, low, open, close and current price.
     */
    fun candles(pair: String, frame: Int, from: Long, to: Long, now: Long): List<ByteArray> {
        val first = from - Math.floorMod(from, frame.toLong())
        val starts = generateSequence(first) { it + frame }.takeWhile { it < to && it <= now }.take(MAX_CANDLES)
        return starts.map { start ->
            val end = minOf(start + frame, now)
            val step = maxOf(1L, frame / 12L)
            val samples = generateSequence(start) { it + step }.takeWhile { it < end }.map { price(pair, it) }.toList() + price(pair, end)
            val open = samples.first()
            val close = samples.last()
            val dayStart = start - Math.floorMod(start, 86400L)
            ProtoWire.message(
                1 to start.toInt(),
                2 to samples.max().toString(), 2 to samples.min().toString(), 2 to open.toString(), 2 to close.toString(),
                2 to price(pair, now).toString(),
                3 to ((close - open) / open * 100).toString(),
                4 to maxOf(price(pair, dayStart), close).toString(),
                5 to minOf(price(pair, dayStart), close).toString(),
            )
        }.toList()
    }

    /** A RateChange message: the price now and its change since the day began, in percent. */
    fun rate(pair: String, now: Long): ByteArray {
        val dayOpen = price(pair, now - Math.floorMod(now, 86400L))
        val rate = price(pair, now)
        return ProtoWire.message(1 to pair, 2 to rate.toString(), 3 to ((rate - dayOpen) / dayOpen * 100).toString(), 4 to now)
    }
}
