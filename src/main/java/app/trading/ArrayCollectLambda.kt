package app.trading

import app.work.Candle
import app.work.CandleSentinels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// Emits true only while the latest value of every flow is true.
fun combineAll(flows: List<Flow<Boolean>>): Flow<Boolean> =
    combine(flows) { values -> values.all { it } }

// Emits the first latest value that differs from the sentinel, or the sentinel when all match it.
fun combineFirstNonEmpty(flows: List<Flow<Candle>>): Flow<Candle> =
    combine(flows) { values -> values.firstOrNull { it != CandleSentinels } ?: CandleSentinels }
