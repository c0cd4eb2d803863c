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

    private val CRYPTO = setOf("BTC/USD", "ETH/USD")

    /**
     * A TradingConfig message: the multipliers (the premium ones and those that take the
     * commission), the pairs (all, open to everyone, open to premium players), balances, rewards
     * and limits, under TradingConfig's field numbers.
     */
    val SETTINGS: Array<Pair<Int, Any>> = arrayOf(
        *listOf(1, 2, 5, 10).map { 15 to it }.toTypedArray(),
        *listOf(20, 50, 100).map { 16 to it }.toTypedArray(),
        *listOf(10, 20, 50, 100).map { 26 to it }.toTypedArray(),
        25 to "0.1",
        *PAIRS.map { 5 to it }.toTypedArray(),
        17 to "BTC/USD", 17 to "EUR/USD", 18 to "ETH/USD",
        11 to "10000", 12 to "10000", 13 to "10000", 43 to "100",
        14 to "12:00:00", 40 to "00:00:00", 19 to "100", 9 to "100", 10 to 300, 20 to "80", 30 to "5000",
        60 to 5, 61 to 10, 62 to 5, 63 to 10, 54 to 7, 55 to 24,
    )

    /** A CoinInfo message of [pair]: its code, whether it is crypto or fiat. */
    fun coinInfo(pair: String): ByteArray = ProtoWire.message(1 to pair, 2 to (pair in CRYPTO), 3 to (pair !in CRYPTO))

    fun frameSeconds(timeFrame: String): Int? = FRAMES[timeFrame]

    /** The price of [pair] at [second] (epoch seconds). */
    fun price(pair: String, second: Long): Double {
        val phase = (pair.hashCode() and 0xffff) / 1000.0
        val t = second.toDouble()
        return BASE.getValue(pair) * (1 + 0.02 * sin(t / 3600 + phase) + 0.004 * sin(t / 97 + 2 * phase))
    }

    /**
     * MarketTicker messages of the candles of [frame] seconds that start in [from, to) and have
     * started by [now]: x is the start, y the high, low, open, close and current price, then the
     * change and the day's high and low up to the candle's day end or [now].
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
            val dayEnd = minOf(now, dayStart + 86400)
            val day = generateSequence(dayStart) { it + 300 }.takeWhile { it < dayEnd }.map { price(pair, it) }.toList() + price(pair, dayEnd) + samples
            ProtoWire.message(
                1 to start.toInt(),
                2 to samples.max().toString(), 2 to samples.min().toString(), 2 to open.toString(), 2 to close.toString(),
                2 to price(pair, now).toString(),
                3 to ((close - open) / open * 100).toString(),
                4 to day.max().toString(),
                5 to day.min().toString(),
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
