package app.auction.sync

import kotlinx.coroutines.sync.Mutex

/**
 * True while a load holds one of CurrencyRepository's shared (companion) cache locks. A screen test's load left
 * suspended when the main looper is reset for the next test keeps its lock, and every later load of that cache waits.
 */
fun tradeLoadsRunning() = listOf("countriesMutex", "pairsMutex", "paramsMutex").any {
    (CurrencyRepository::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as Mutex).isLocked
}
