package app.channel

import app.data.TradeStats
import app.data.TradeStatsBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a value every 30 seconds, counting down from Int.MAX_VALUE, so in practice it never
 * completes.
 */
suspend fun FlowCollector<Int>.emitCountdown() {
    for (countDown in Int.MAX_VALUE downTo 0) {
        delay(30_000L)
        emit(countDown)
    }
}



/**
 * Returns a copy of the stats with the given rank and score.
 */
fun applyTradeStats(
    statsModel: TradeStats,
    rank: Int,
    score: Int
): TradeStats {
    val builder = statsModel.toBuilder() as TradeStatsBuilder
    builder.setRank(rank)
    builder.setScore(score)
    return builder.build() as TradeStats
}
