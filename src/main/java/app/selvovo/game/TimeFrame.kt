package app.selvovo.game

/**
 * A chart's candle interval: [value] is its name in the remote config, the candle store and the
 * quotes stream ("1m", "1h"), [minutes] its length.
 */
enum class TimeFrame(val value: String, val minutes: Int) {
    INTERVAL_1MIN("1m", 1),
    INTERVAL_5MIN("5m", 5),
    INTERVAL_15MIN("15m", 15),
    INTERVAL_1HOUR("1h", 60),
    INTERVAL_4HOURS("4h", 240),
    INTERVAL_1DAY("1d", 1440);

    val code: String get() = value

    fun durationMillis(): Long = minutes * 60_000L
}
