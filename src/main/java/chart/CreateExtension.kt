package chart

import app.indicators.AdxIndicator
import app.indicators.EmaIndicator
import app.indicators.Indicator
import app.indicators.IndicatorType
import app.indicators.MacdIndicator
import app.indicators.MovingAverageBands
import app.indicators.MovingAverageType
import app.indicators.RsiIndicator
import app.indicators.SarIndicator
import app.indicators.SmaIndicator
import app.indicators.StochasticIndicator
import app.indicators.VolumeIndicator

/**
 * A new indicator of [type] with its usual default settings (lost under this name; the pro chart practice adds one
 * when a task asks for that indicator).
 */
fun createExtension(type: IndicatorType): Indicator = when (type) {
    IndicatorType.BB -> MovingAverageBands(20, 2.0, 2.0, MovingAverageType.SMA)
    IndicatorType.EMA -> EmaIndicator(20)
    IndicatorType.MACD -> MacdIndicator(12, 26, 9)
    IndicatorType.RSI -> RsiIndicator(14)
    IndicatorType.ADX -> AdxIndicator()
    IndicatorType.SAR -> SarIndicator()
    IndicatorType.SMA -> SmaIndicator(20)
    IndicatorType.STOCH -> StochasticIndicator(MovingAverageType.SMA, MovingAverageType.SMA)
    IndicatorType.VOLUME -> VolumeIndicator()
}
