package app.trading

/** The open deals' sums as CalculationViewModel keeps them: the stakes less their held parts, and the held parts. */
object Summary {
    /** All that the open deals hold: both sums of [totals] (CalculationViewModel's percent divides by it). */
    fun total(totals: Pair<Double, Double>): Double = totals.first + totals.second
}
