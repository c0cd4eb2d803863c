package app.nativeads

import java.util.concurrent.ConcurrentHashMap

/** Native-ad load state built from [config]: last refresh time, a cache and the backoff intervals. */
class NativeAdLoadScheduler(
    val config: NativeAdsConfig,
    val wallClock: () -> Long = System::currentTimeMillis,
) {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @Volatile
    var lastRefreshMillis: Long = 0

    /**
     * Concurrent map, so several threads can read and write it without outside locking.
     */
    val cache = ConcurrentHashMap<Any, Any>()

    /** Backoff intervals in seconds parsed from the config; 15, 30, 60 when none can be parsed. */
    val backoffIntervalsSec: List<Long> = config.nativeBackoffIntervalsSec
        .split(',')
        .mapNotNull { it.trim().toLongOrNull() }
        .ifEmpty { listOf(15L, 30L, 60L) }
}
