/*
 * Band indicator settings: averaging period, deviation, multiplier and moving-average type.
 */
package app.indicators

class MovingAverageBands(
    val period: Int,
    val deviation: Double,
    val multiplier: Double,
    val maType: MovingAverageType
) : Indicator(IndicatorType.BB)
