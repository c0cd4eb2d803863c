/*
 * Computes MACD, signal and histogram values from the candle closes with calculator.macd and shows
 * them as a sign-colored column series and a two-line band series. loadData computes over all
 * closes and pads the outputs with NaN, so each series has one point per candle. addItem computes
 * again over all closes and appends only the newest values, and updatePoint computes again and
 * overwrites the last point. The histogram columns are the main series, so tooltips index both
 * data series with the histogram's hit index. updatePoint needs a prior non-empty loadData, and
 * addItem appends nothing before one.
 */
package app.chart6

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import attach.Attacher
import builders.BandSeriesBuilder
import builders.ColumnSeriesBuilder
import builders.IndicatorBuilder
import app.selvovo.game.CandlestickItem
import com.ixvevio.charting.visuals.renderableSeries.FastColumnRenderableSeries
import com.ixvevio.data.model.DateRange
import counters.IndexHolder
import app.ixvevio.series.XyDateSeries
import app.ixvevio.series.XySeries
import drawing.ColorStroke
import drawing.SolidFill
import app.dispatch.AppGateway
import hittest.HitProvider
import hittest.NearestPointProvider
import app.indicators.MacdIndicator
import io.grpc.internal.ValueNode
import localization.LocalizationManager
import app.chart2.BandRenderableSeries
import app.chart2.RenderableSeries
import renderdata.ColumnRenderPassData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class MacdChartController(
    sharedXRange: DateRange,
    ixveVioBuilder: AppGateway,
    private val settings: MacdIndicator
) : ChartController(sharedXRange, ixveVioBuilder) {

    private var histogramSeries: XySeries? = null
    /**
     * Holds the MACD line in yValues and the signal line in y1Values, so one point carries both.
     */
    private var macdSeries: XyDateSeries? = null
    private var histogramRenderSeries: RenderableSeries? = null
    private var macdRenderSeries: RenderableSeries? = null

    private val macdTitle = "MACD"
    private val histogramTitle = "Histogram"
    private val calculator = ValueNode(8)

    private val positiveColor = Color.rgb(38, 166, 154)
    private val negativeColor = Color.rgb(255, 82, 82)
    private val macdLineColor = Color.rgb(41, 98, 255)
    private val signalLineColor = Color.rgb(255, 109, 0)
    private val macdLineStyle = ColorStroke(macdLineColor, true, 2f, FloatArray(0))
    private val signalLineStyle = ColorStroke(signalLineColor, true, 2f, FloatArray(0))

    override fun addItem(item: CandlestickItem) {
        super.addItem(item)

        // Computes again over every close on each new candle, so the cost grows with the data
        // length.
        val closes = data.map { it.close }.toDoubleArray()
        val outBegIdx = IndexHolder()
        val outNbElement = IndexHolder()
        // Buffers are sized to the candle count, leaving room for one output per candle.
        val macdBuffer = DoubleArray(data.size)
        val signalBuffer = DoubleArray(data.size)
        val histogramBuffer = DoubleArray(data.size)

        val lastIndex = data.lastIndex

        calculator.macd(
            lastIndex,
            closes,
            settings.slowPeriod,
            settings.fastPeriod,
            settings.signalPeriod,
            outBegIdx,
            outNbElement,
            macdBuffer,
            signalBuffer,
            histogramBuffer
        )
        // With no output the method returns before reading the buffers, so recentIndex never
        // becomes -1.
        if (outNbElement.index == 0) {
            return
        }
        // The newest computed value is the last of the produced elements
        val recentIndex = outNbElement.index - 1

        val lastDate = data.last().date
        val macdValue = macdBuffer[recentIndex]
        val signalValue = signalBuffer[recentIndex]
        val histogramValue = histogramBuffer[recentIndex]

        // The series exist only after loadData ran with non-empty data; until then nothing is appended.
        if (histogramSeries == null || macdSeries == null) {
            return
        }
        histogramSeries!!.append(lastDate, histogramValue)
        // MACD and signal are appended together under one date, matching the histogram point just
        // added.
        macdSeries!!.append(lastDate, macdValue, signalValue)
    }

    /**
     * Both series were padded to the same length in loadData, so one index addresses all three
     * values.
     */
    override fun tooltipText(index: Int): SpannableStringBuilder? {
        if (index == -1) {
            return null
        }
        val hSeries = histogramSeries ?: return null
        val mSeries = macdSeries ?: return null

        val histogramValue = hSeries.yValues.get(index)
        val macdValue = mSeries.yValues.get(index)
        val signalValue = mSeries.y1Values.get(index)

        var histogramStr =
            histogramValue.formatPrice()
        var macdStr =
            macdValue.formatPrice()
        var signalStr =
            signalValue.formatPrice()
        // NaN is not greater than zero, so padded values get no plus sign; zero gets none either.
        if (histogramValue > 0) {
            histogramStr = "+$histogramStr"
        }
        if (macdValue > 0) {
            macdStr = "+$macdStr"
        }
        if (signalValue > 0) {
            signalStr = "+$signalStr"
        }

        // Zero counts as positive for the histogram color.
        val histogramColor = if (histogramValue >= 0) {
            positiveColor
        } else {
            negativeColor
        }

        return SpannableStringBuilder().apply {
            // With slow 26, fast 12 and signal 9 the title reads MACD 26 12 close 9.
            val title = "MACD ${settings.slowPeriod} ${settings.fastPeriod} close ${settings.signalPeriod}"
            append(title)
            // Padded NaN points at the start are left out, so for the earliest candles only the
            // title shows.
            if (!histogramValue.isNaN()) {
                append(" ")
                append(histogramStr, ForegroundColorSpan(histogramColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (!macdValue.isNaN()) {
                append(" ")
                append(macdStr, ForegroundColorSpan(macdLineColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (!signalValue.isNaN()) {
                append(" ")
                append(signalStr, ForegroundColorSpan(signalLineColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun mainSeries(): RenderableSeries? {
        return histogramRenderSeries
    }

    override fun loadData(data: List<CandlestickItem>) {
        super.loadData(data)
        if (data.isEmpty()) {
            return
        }

        val displayMetrics = builder.displayMetrics

        // A new data series on each load, so earlier points are dropped.
        histogramSeries = builder.newDataSeries().withSeriesName(histogramTitle).dataSeries as XySeries
        macdSeries = IndicatorBuilder(XyDateSeries()).withSeriesName(macdTitle).dataSeries as XyDateSeries

        val closes = data.map { it.close }.toDoubleArray()
        val outBegIdx = IndexHolder()
        val outNbElement = IndexHolder()
        val macdBuffer = DoubleArray(data.size)
        val signalBuffer = DoubleArray(data.size)
        val histogramBuffer = DoubleArray(data.size)

        val lastIndex = data.lastIndex

        // Same computation as in addItem, here used to fill every point at once.
        calculator.macd(
            lastIndex,
            closes,
            settings.slowPeriod,
            settings.fastPeriod,
            settings.signalPeriod,
            outBegIdx,
            outNbElement,
            macdBuffer,
            signalBuffer,
            histogramBuffer
        )

        val dates = data.map { it.date }

        // Lighter shades passed to the palette next to the positive and negative colors.
        val histogramPositive = Color.rgb(191, 231, 216)
        val histogramNegative = Color.rgb(251, 186, 186)

        // Produced values start at the output begin index, the other points are filled with NaN
        histogramSeries!!.appendAll(
            dates,
            List(outBegIdx.index) { Double.NaN } + histogramBuffer.toList().take(outNbElement.index) +
                List(histogramBuffer.size - outBegIdx.index - outNbElement.index) { Double.NaN }
        )

        // With 10 candles, begin index 7 and 3 produced values, each list holds 7 NaN and then 3
        // values, so it matches the 10 dates.
        macdSeries!!.appendAll(
            dates,
            List(outBegIdx.index) { Double.NaN } + macdBuffer.toList().take(outNbElement.index) +
                List(macdBuffer.size - outBegIdx.index - outNbElement.index) { Double.NaN },
            List(outBegIdx.index) { Double.NaN } + signalBuffer.toList().take(outNbElement.index) +
                List(signalBuffer.size - outBegIdx.index - outNbElement.index) { Double.NaN }
        )

        val columnSeries = ColumnSeriesBuilder(
            4,
            FastColumnRenderableSeries(ColumnRenderPassData(), HitProvider(2), NearestPointProvider(0)),
            displayMetrics
        ).withDataSeries(histogramSeries).built as RenderableSeries

        // Receives the positive color pair and the negative color pair.
        val palette = SignColoredRenderable(
            positiveColor, histogramPositive,
            negativeColor, histogramNegative
        )
        val oldPalette = columnSeries.paletteProvider
        // palette is newly built, so it always differs by identity: the old provider is detached,
        // the new one set and attached, then the series is invalidated.
        if (oldPalette !== palette) {
            Attacher.detach(columnSeries, oldPalette)
            columnSeries.paletteProvider = palette
            Attacher.attach(columnSeries, palette)
            columnSeries.invalidateElement()
        }
        histogramRenderSeries = columnSeries

        val bandSeries = BandRenderableSeries()
        val bandBuilder = BandSeriesBuilder(4, bandSeries, displayMetrics)
        // Both band fills are transparent, leaving only the MACD stroke and the signal y1 stroke
        // visible.
        bandSeries.fillBrushStyle.set(SolidFill(Color.TRANSPARENT))
        bandSeries.fillY1BrushStyle.set(SolidFill(Color.TRANSPARENT))
        val styledBuilder = bandBuilder.withStrokeStyle(macdLineStyle)
        (styledBuilder.built as BandRenderableSeries).strokeY1Style.set(signalLineStyle)
        macdRenderSeries = styledBuilder.withDataSeries(macdSeries).built as RenderableSeries

        // The histogram goes first and is also mainSeries, so tooltip hit tests run against the
        // columns.
        setSeries(histogramRenderSeries!!, macdRenderSeries!!)
    }

    /**
     * Needs a prior non-empty loadData: the series are read with !! and throw NullPointerException
     * otherwise, unless no value is produced.
     */
    override fun updatePoint(item: CandlestickItem) {
        super.updatePoint(item)

        val closes = data.map { it.close }.toDoubleArray()
        val outBegIdx = IndexHolder()
        val outNbElement = IndexHolder()
        val macdBuffer = DoubleArray(data.size)
        val signalBuffer = DoubleArray(data.size)
        val histogramBuffer = DoubleArray(data.size)

        val lastIndex = data.lastIndex

        calculator.macd(
            lastIndex,
            closes,
            settings.slowPeriod,
            settings.fastPeriod,
            settings.signalPeriod,
            outBegIdx,
            outNbElement,
            macdBuffer,
            signalBuffer,
            histogramBuffer
        )
        if (outNbElement.index == 0) {
            return
        }
        // Buffers fill from index 0, so the newest output sits at the count minus one: with 3
        // outputs it is index 2.
        val recentIndex = outNbElement.index - 1

        val macdValue = macdBuffer[recentIndex]
        val signalValue = signalBuffer[recentIndex]
        val histogramValue = histogramBuffer[recentIndex]

        // The histogram length gives the last index for both series, which have equal lengths
        // after loadData.
        val lastDataPointIndex = histogramSeries!!.xValues.size - 1

        histogramSeries!!.updateAt(lastDataPointIndex, histogramValue)

        // Replace the last MACD and signal values while holding the series lock
        val macd = macdSeries!!
        val macdLock = macd.lock
        macdLock.acquire()
        try {
            macd.yValues.set(lastDataPointIndex, macdValue)
            // The change is announced while the lock is still held, after the value is written.
            macd.notifyDataChanged()
        } finally {
            macdLock.release()
        }

        // Signal values live in y1Values of the same series object, so the same lock is taken
        // again for this second write.
        val signal = macdSeries!!
        val signalLock = signal.lock
        signalLock.acquire()
        try {
            signal.y1Values.set(lastDataPointIndex, signalValue)
            signal.notifyDataChanged()
        } finally {
            signalLock.release()
        }
    }

    /**
     * Uses the same ##0.00 pattern with the current locale's symbols, so 1234.567 becomes 1234.57.
     */
    private fun Double.formatPrice(): String {
        return DecimalFormat(
            "##0.00", DecimalFormatSymbols(
                LocalizationManager.getCurrentLocale()
            )
        ).format(this)
    }
}
