/*
 * Plots one indicator line, ADX or RSI, and recomputes it from the inherited data list on every
 * change. The private primary constructor is reached only through the two public ones. These pin
 * kind to 0 with AdxIndicator settings or to 1 with RsiIndicator settings, so the settings cast in
 * each branch matches. loadData builds the whole XySeries at once, padding the tail with NaN, and
 * wraps it in a line series. addItem and updatePoint rerun the calculator over all stored candles,
 * then append or overwrite only the newest value, and tooltipText labels the selected point with
 * the indicator name and period.
 */
package app.chart6

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import builders.ChartBuilder
import app.selvovo.game.CandlestickItem
import com.ixvevio.data.model.a_2
import app.ixvevio.series.BaseDataSeries
import app.ixvevio.series.XySeries
import drawing.ColorStroke
import app.dispatch.AppGateway
import holders.IndexHolder
import app.indicators.AdxIndicator
import app.indicators.Indicator
import app.indicators.RsiIndicator
import io.grpc.internal.LocalStoreRepository
import app.chart2.RenderableSeries
import units.DpConverter
import java.util.Date

class IndicatorSeries private constructor(
    sharedXRange: a_2,
    ixveVioBuilder: AppGateway,
    private val settings: Indicator,
    // 0 = ADX, anything else = RSI
    private val kind: Int
) : ChartController(sharedXRange, ixveVioBuilder) {
    private val lineColor = Color.rgb(126, 87, 194)
    /**
     * Null until loadData receives a non-empty list; until then addItem drops points and
     * tooltipText returns null.
     */
    private var chartModel: XySeries? = null
    private var renderableSeries: RenderableSeries? = null
    /**
     * One calculator object is kept for the object's lifetime and reused by every recompute; t
     * serves the ADX branch and W the RSI branch.
     */
    private val calculator = LocalStoreRepository(8)
    private val lineStyle = ColorStroke(lineColor, true, 3f, floatArrayOf())
    override fun mainSeries(): RenderableSeries? = renderableSeries

    /**
     * Sets kind to 0, so every kind-0 branch can cast settings to AdxIndicator.
     */
    constructor(
        sharedXRange: a_2,
        ixveVioBuilder: AppGateway,
        settings: AdxIndicator
    ) : this(sharedXRange, ixveVioBuilder, settings, 0)

    /**
     * Sets kind to 1, which every when block handles in its else branch.
     */
    constructor(
        sharedXRange: a_2,
        ixveVioBuilder: AppGateway,
        settings: RsiIndicator
    ) : this(sharedXRange, ixveVioBuilder, settings, 1)

    override fun addItem(item: CandlestickItem) {
        when (kind) {
            0 -> {
                // The base call runs before data is read, so the arrays below reflect whatever the
                // base class did with item.
                super.addItem(item)
                val dates = mutableListOf<Date>()
                val values = DoubleArray(data.size)
                val outBegIdx = IndexHolder()
                val outNBElement = IndexHolder()
                val low = DoubleArray(data.size)
                val high = DoubleArray(data.size)
                val close = DoubleArray(data.size)
                // Copies high, low and close of every stored candle into parallel arrays indexed
                // like data.
                for ((i, candle) in data.withIndex()) {
                    dates.add(candle.date)
                    low[i] = candle.low
                    high[i] = candle.high
                    close[i] = candle.close
                }
                // The full history is passed on each new candle, with data.lastIndex as the first
                // argument; afterwards only the first outNBElement.index entries of values are
                // read.
                calculator.t(
                    data.lastIndex,
                    high,
                    low,
                    close,
                    (settings as AdxIndicator).period,
                    outBegIdx,
                    outNBElement,
                    values
                )
                // When the calculator reports no output nothing is appended, so the model can hold
                // fewer points than data.
                if (outNBElement.index != 0) {
                    val date = data.last().date
                    // The newest result sits at index outNBElement.index - 1, so 7 results put it
                    // at values[6]. It is paired with the latest candle's date.
                    val d = values[outNBElement.index - 1]
                    // Before loadData receives a non-empty list, chartModel is null and the point
                    // is dropped.
                    chartModel?.append(date, d)
                }
            }

            else -> {
                super.addItem(item)
                val dates = mutableListOf<Date>()
                val close = mutableListOf<Double>()
                for (candle in data) {
                    dates.add(candle.date)
                    close.add(candle.close)
                }
                val values = DoubleArray(data.size)
                val outBegIdx = IndexHolder()
                val outNBElement = IndexHolder()
                // Only close prices and the RSI period go in; the result is read the same way as
                // in the ADX branch.
                calculator.W(
                    data.lastIndex,
                    data.map { it.close }.toDoubleArray(),
                    (settings as RsiIndicator).period,
                    outBegIdx,
                    outNBElement,
                    values
                )
                if (outNBElement.index != 0) {
                    val date = data.last().date
                    val d = values[outNBElement.index - 1]
                    chartModel?.append(date, d)
                }
            }
        }
    }

    override fun loadData(list: List<CandlestickItem>) {
        when (kind) {
            0 -> {
                super.loadData(list)
                // An empty list leaves chartModel and renderableSeries as they were.
                if (list.isNotEmpty()) {
                    // A fresh series from AppGateway.createDateAdapter replaces the old model each
                    // time, so the list is loaded from scratch.
                    chartModel = AppGateway.createDateAdapter().dataSeries as BaseDataSeries as XySeries
                    val dates = mutableListOf<Date>()
                    val values = DoubleArray(list.size)
                    val outBegIdx = IndexHolder()
                    val outNBElement = IndexHolder()
                    val low = DoubleArray(list.size)
                    val high = DoubleArray(list.size)
                    val close = DoubleArray(list.size)
                    for ((i, candle) in list.withIndex()) {
                        dates.add(candle.date)
                        low[i] = candle.low
                        high[i] = candle.high
                        close[i] = candle.close
                    }
                    // The appendAll below pads the result: 20 candles with 7 results give 7 values
                    // followed by 13 NaN. That makes 20 y values for the 20 dates, so both lists
                    // match in length.
                    calculator.t(
                        list.lastIndex,
                        high,
                        low,
                        close,
                        (settings as AdxIndicator).period,
                        outBegIdx,
                        outNBElement,
                        values
                    )
                    // computed values first, then NaN padding up to the number of candles
                    chartModel!!.appendAll(list.map { it.date },
                        values.toList().take(outNBElement.index) + List((list.size - outNBElement.index)) { Double.NaN })
                    // Wraps the model in a line series drawn with lineStyle and registers it with
                    // the base class.
                    renderableSeries = (builder.createDisplayInfo().withDataSeries(chartModel) as ChartBuilder)
                        .withStrokeStyle(lineStyle)
                        .series
                    setSeries(renderableSeries!!)
                }
            }

            else -> {
                super.loadData(list)
                if (list.isNotEmpty()) {
                    chartModel = AppGateway.createDateAdapter().dataSeries as BaseDataSeries as XySeries
                    val dates = mutableListOf<Date>()
                    val close = mutableListOf<Double>()
                    for (candle in list) {
                        dates.add(candle.date)
                        close.add(candle.close)
                    }
                    val values = DoubleArray(list.size)
                    val outBegIdx = IndexHolder()
                    val outNBElement = IndexHolder()
                    // Same padding as the ADX branch, but computed from close prices and the RSI
                    // period only.
                    calculator.W(
                        list.lastIndex,
                        list.map { it.close }.toDoubleArray(),
                        (settings as RsiIndicator).period,
                        outBegIdx,
                        outNBElement,
                        values
                    )
                    // computed values first, then NaN padding up to the number of candles
                    chartModel!!.appendAll(list.map { it.date },
                        values.toList().take(outNBElement.index) + List((list.size - outNBElement.index)) { Double.NaN })
                    renderableSeries = (builder.createDisplayInfo().withDataSeries(chartModel) as ChartBuilder)
                        .withStrokeStyle(lineStyle)
                        .series
                    setSeries(renderableSeries!!)
                }
            }
        }
    }

    override fun tooltipText(i: Int): SpannableStringBuilder? = when (kind) {
        // -1 means nothing is selected; a null chartModel also yields null.
        0 -> chartModel?.let { series ->
            if (i == -1) {
                null
            } else {
                // NaN padding is a non-null Double, so padded indices pass the !! and are handled
                // by the NaN check below.
                val selected = series.yValues[i]!!
                val span = SpannableStringBuilder()
                // The name and period are always shown. The number follows only for non-NaN
                // points, so padded points show just the label.
                span.append("ADX ${(settings as AdxIndicator).period}")
                if (!selected.isNaN()) {
                    span.append(" ")
                    val text = DpConverter.round(selected).toString()
                    // Coloured with lineColor so the number matches the plotted line.
                    span.append(text, ForegroundColorSpan(lineColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                span
            }
        }

        else -> chartModel?.let { series ->
            if (i == -1) {
                null
            } else {
                val selected = series.yValues[i]!!
                val span = SpannableStringBuilder()
                // Same layout as the ADX label, with "close" added after the period.
                span.append("RSI ${(settings as RsiIndicator).period} close")
                if (!selected.isNaN()) {
                    span.append(" ")
                    val text = DpConverter.round(selected).toString()
                    span.append(text, ForegroundColorSpan(lineColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                span
            }
        }
    }

    /**
     * Overwrites the last drawn point instead of appending. The chartModel!! throws unless loadData
     * has already received a non-empty list.
     */
    override fun updatePoint(item: CandlestickItem) {
        when (kind) {
            0 -> {
                // Recomputes over the full history as addItem does, but the newest result replaces
                // the model's final point instead of adding one.
                super.updatePoint(item)
                val dates = mutableListOf<Date>()
                val values = DoubleArray(data.size)
                val outBegIdx = IndexHolder()
                val outNBElement = IndexHolder()
                val low = DoubleArray(data.size)
                val high = DoubleArray(data.size)
                val close = DoubleArray(data.size)
                for ((i, candle) in data.withIndex()) {
                    dates.add(candle.date)
                    low[i] = candle.low
                    high[i] = candle.high
                    close[i] = candle.close
                }
                calculator.t(
                    data.lastIndex,
                    high,
                    low,
                    close,
                    (settings as AdxIndicator).period,
                    outBegIdx,
                    outNBElement,
                    values
                )
                if (outNBElement.index != 0) {
                    val d = values[outNBElement.index - 1]
                    // Targets the model's last index; when the calculator gives no output, the
                    // previous value stays.
                    chartModel!!.updateAt(chartModel!!.xValues.size - 1, d)
                }
            }

            else -> {
                super.updatePoint(item)
                val dates = mutableListOf<Date>()
                val close = mutableListOf<Double>()
                for (candle in data) {
                    dates.add(candle.date)
                    close.add(candle.close)
                }
                val values = DoubleArray(data.size)
                val outBegIdx = IndexHolder()
                val outNBElement = IndexHolder()
                calculator.W(
                    data.lastIndex,
                    data.map { it.close }.toDoubleArray(),
                    (settings as RsiIndicator).period,
                    outBegIdx,
                    outNBElement,
                    values
                )
                if (outNBElement.index != 0) {
                    val d = values[outNBElement.index - 1]
                    chartModel!!.updateAt(chartModel!!.xValues.size - 1, d)
                }
            }
        }
    }
}
