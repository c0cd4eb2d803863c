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
 * Returns a copy of the stats with the given trade and tournament deal counts.
 */
fun applyTradeStats(
    statsModel: TradeStats,
    dealsCountTrade: Int,
    dealsCountTournament: Int
): TradeStats {
    val builder = statsModel.toBuilder() as TradeStatsBuilder
    builder.setDealsCountTrade(dealsCountTrade)
    builder.setDealsCountTournament(dealsCountTournament)
    return builder.build() as TradeStats
}
