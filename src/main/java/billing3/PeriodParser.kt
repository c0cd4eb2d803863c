package billing3

/** Reads the units of an ISO 8601 period that the store reports for a pricing phase ("P1W", "P3D"). */
object PeriodParser {
    val dayPattern = Regex("(\\d+)D")
    val weekPattern = Regex("(\\d+)W")

    /** The count before the pattern's unit, 0 when the period has none: "P2W" with [weekPattern] is 2. */
    fun countUnits(period: String, pattern: Regex): Int =
        pattern.find(period)?.groupValues?.get(1)?.toInt() ?: 0
}
