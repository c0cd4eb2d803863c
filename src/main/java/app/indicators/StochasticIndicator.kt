/*
 * Stochastic indicator settings: caller picks both averaging types; the three periods are fixed.
 */
package app.indicators

class StochasticIndicator(
    val slowKmaType: MovingAverageType,
    val slowDmaType: MovingAverageType
) : Indicator(IndicatorType.STOCH) {
    val kPeriod: Int = 14
    val slowingPeriod: Int = 1
    val dPeriod: Int = 3
}
