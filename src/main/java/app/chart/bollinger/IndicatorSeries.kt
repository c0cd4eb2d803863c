/*
 * Draws one indicator line over candlestick data, and which line is fixed by the constructor
 * overload used: EMA, SMA or SAR settings set kind to 0, 1 or 2, and every method branches on
 * kind. setData builds the whole XySeries from all candles and creates the renderable. updateData
 * appends one point for the newest candle, and updateLastPoint overwrites the last stored point.
 * updateLastPoint dereferences series with !!, so setData must run first; updateData only calls
 * series?.append. buildTooltip reads y values back out of the same series by index, and
 * addRenderables hands the renderable to the chart.
 */
package app.chart.bollinger

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import cw.IndexHolder
import app.selvovo.game.CandlestickItem
import drawing.SolidFill
import io.grpc.internal.LocalStoreRepository
import app.indicators.EmaIndicator
import app.indicators.Indicator
import app.indicators.SarIndicator
import app.indicators.SmaIndicator
import app.dispatch.AppGateway
import jn.ChartBuilder
import jn.SeriesBuilder
import localization.LocalizationManager
import lm.StrokeStyle
import app.chart2.LineRenderableSeries
import app.chart2.RenderableSeries
import chart.series.ValueSeries
import app.hittest.HitTestSelector
import app.hittest.HitTester
import app.collections.EmptyCollection
import app.ixvevio.series.XySeries
import range.RangeMode
import app.util3.ChartUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class IndicatorSeries : IndicatorSeriesBase {

    /**
     * Branch selector for every method: 0 is EMA, 1 is SMA, 2 is SAR. Only the constructors assign
     * it, and it never changes afterwards.
     */
    private val kind: Int
    /**
     * Stored as the common Indicator type and cast back to the concrete settings class inside each
     * kind branch. The casts hold because kind and settings are always set together by the same
     * constructor.
     */
    private val settings: Indicator
    /**
     * Used both for the drawn line and for the value span in the tooltip. EMA gets its own color,
     * while SMA and SAR share one.
     */
    private val color: Int
    /**
     * EMA and SMA call O on this instance. SAR instead calls X on LocalStoreRepository itself, so
     * this field goes unused in that branch.
     */
    private val calculator: LocalStoreRepository

    /**
     * Created by setData, and set to null when EMA or SMA receive an empty candle list.
     * updateData, updateLastPoint and buildTooltip all read their values from it.
     */
    private var series: XySeries? = null
    /**
     * Stays null until setData builds it, so getRenderable returns null before then.
     */
    private var renderable: RenderableSeries? = null

    /**
     * The three constructors fill the same fields and differ only in kind, the settings type and
     * the color. Each creates its own calculator with the argument 8.
     */
    constructor(ixveVioBuilder: AppGateway, settings: EmaIndicator) : super(ixveVioBuilder) {
        kind = 0
        this.settings = settings
        color = Color.rgb(188, 80, 144)
        this.calculator = LocalStoreRepository(8)

    }

    constructor(ixveVioBuilder: AppGateway, settings: SmaIndicator) : super(ixveVioBuilder) {
        kind = 1
        this.settings = settings
        color = Color.rgb(88, 80, 141)
        this.calculator = LocalStoreRepository(8)

    }

    constructor(ixveVioBuilder: AppGateway, settings: SarIndicator) : super(ixveVioBuilder) {
        kind = 2
        this.settings = settings
        color = Color.rgb(88, 80, 141)
        this.calculator = LocalStoreRepository(8)

    }

    /**
     * Appends one point dated with the last candle. The full price history is passed again, and
     * only the newest output, out[length.index - 1], is kept. data.last() requires at least one
     * candle. When length.index is 0, no point is added for this candle.
     */
    override fun updateData(data: List<CandlestickItem>) {
        when (kind) {
            0 -> {
                val prices = data.map { it.close }.toDoubleArray()

                val out = DoubleArray(data.size)
                val begin = IndexHolder()
                val length = IndexHolder()
                val date = data.last().date
                // The fourth argument is 2 for EMA and 1 for SMA. setData and updateLastPoint pass
                // the same values, so appended points match the series built initially.
                calculator.O(
                    data.lastIndex,
                    prices,
                    (settings as EmaIndicator).period,
                    2,
                    begin,
                    length,
                    out
                )


                // Example: with 20 candles and length.index 11, out[10] is appended as the newest
                // value.
                if (length.index != 0) {
                    val d = out[length.index - 1]
                    series?.append(date, d)
                }
            }
            1 -> {
                val prices = data.map { it.close }.toDoubleArray()

                val out = DoubleArray(data.size)
                val begin = IndexHolder()
                val length = IndexHolder()
                val date = data.last().date
                calculator.O(
                    data.lastIndex,
                    prices,
                    (settings as SmaIndicator).period,
                    1,
                    begin,
                    length,
                    out
                )
                if (length.index != 0) {
                    val d = out[length.index - 1]
                    series?.append(date, d)
                }
            }
            else -> {
                // SAR is fed each candle's high and low rather than its close. Both arrays are
                // index-aligned with data.
                val sarHigh = DoubleArray(data.size)
                val sarLow = DoubleArray(data.size)
                val sarX = mutableListOf<Any>()

                data.forEachIndexed { index, item ->
                    sarX.add(item.date)
                    sarHigh[index] = item.high
                    sarLow[index] = item.low
                }

                val sar = DoubleArray(data.size)
                val begin = IndexHolder()
                val safLength = IndexHolder()
                val sarSet = data.lastIndex

                // Takes acceleration and maxAcceleration from the SAR settings. begin and
                // safLength are filled in by the call and then read back below.
                LocalStoreRepository.X(
                    sarSet,
                    sarHigh,
                    sarLow,
                    (settings as SarIndicator).acceleration,
                    settings.maxAcceleration,
                    begin,
                    safLength,
                    sar
                )

                if (safLength.index != 0) {
                    val d = sar[safLength.index - 1]
                    series?.append(data.last().date, d)
                }

            }
        }
    }

    /**
     * Builds the label for one x index. The label is the indicator name and its parameters,
     * followed by the stored value unless that value is NaN. Returns null for index -1 or when
     * setData has not created a series. An index inside the NaN padding added by setData shows
     * only the label.
     */
    override fun buildTooltip(index: Int): SpannableStringBuilder? {
        when (kind) {
            0 -> {
                if (index != -1) {
                    val current = series ?: return null
                    val value = current.yValues.get(index)
                    val locale = LocalizationManager.getCurrentLocale()
                    val symbols = DecimalFormatSymbols(locale)
                    // "##0.00" always gives two fraction digits and at least one integer digit,
                    // with no grouping. For example, 1234.5 becomes 1234.50 and 0.5 becomes 0.50.
                    // The decimal separator follows the current locale's symbols.
                    val format: NumberFormat = DecimalFormat("##0.00", symbols)
                    val format1 = format.format(value!!)

                    return SpannableStringBuilder().apply {
                        append("EMA ${(settings as EmaIndicator).period} close")
                        if (!java.lang.Double.isNaN(value)) {
                            append(" ")
                            // SPAN_EXCLUSIVE_EXCLUSIVE confines the color to the value text, so
                            // anything appended later would not inherit it.
                            append(format1, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                }
                return null
            }
            1 -> {
                if (index != -1) {
                    val current = series ?: return null
                    val value = current.yValues.get(index)
                    val locale = LocalizationManager.getCurrentLocale()
                    val symbols = DecimalFormatSymbols(locale)
                    val format: NumberFormat = DecimalFormat("##0.00", symbols)
                    val format1 = format.format(value!!)
                    return SpannableStringBuilder().apply {
                        append("SMA ${(settings as SmaIndicator).period} close")
                        if (!java.lang.Double.isNaN(value)) {
                            append(" ")
                            append(format1, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                }
                return null
            }
            else -> {
                if (index != -1) {
                    val current = series ?: return null
                    val value = current.yValues.get(index)
                    val locale = LocalizationManager.getCurrentLocale()
                    val symbols = DecimalFormatSymbols(locale)
                    val format: NumberFormat = DecimalFormat("##0.00", symbols)
                    val format1 = format.format(value!!)
                    val sar = settings as SarIndicator
                    return SpannableStringBuilder().apply {

                        // SAR has no period, so its label shows both acceleration settings
                        // instead.
                        append("SAR ${sar.acceleration} ${sar.maxAcceleration}")
                        if (!java.lang.Double.isNaN(value)) {
                            append(" ")
                            append(format1, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                }
                return null

            }
        }
    }

    override fun getRenderable(): RenderableSeries? {
        return renderable
    }

    /**
     * SAR adds the renderable only once setData has built it, while EMA and SMA pass the field to
     * add directly.
     */
    override fun addRenderables(renderableSeries: EmptyCollection<RenderableSeries>) {
        when (kind) {
            0, 1 -> {
                renderableSeries.add(renderable)
            }
            2 -> {
                renderable?.let {
                    renderableSeries.add(it)
                }
            }
        }
    }

    /**
     * Rebuilds the series from the full candle list. It requests a fresh data series from the
     * builder's date adapter under the name EMA, SMA or SAR, gives it one y value per candle and
     * wraps it in a renderable. For EMA and SMA, empty data clears series and leaves renderable as
     * it was.
     */
    override fun setData(data: MutableList<CandlestickItem>) {
        when (kind) {
            0, 1 -> {
                if (data.isEmpty()) {
                    series = null
                } else {
                    series =
                        (builder.createDateAdapter().removeTaskListener(if (kind == 0) "EMA" else "SMA")).dataSeries as XySeries

                    val prices = data.map { it.close }.toDoubleArray()
                    val dates = data.map { it.date }

                    val out = DoubleArray(data.size)
                    val begin = IndexHolder()
                    val length = IndexHolder()
                    calculator.O(
                        data.lastIndex,
                        prices,
                        if (kind == 0) (settings as EmaIndicator).period else (settings as SmaIndicator).period,
                        if (kind == 0) 2 else 1,
                        begin,
                        length,
                        out
                    )


                    // NaN padding first, then computed values up to the number of candles
                    val falsed = List(data.size - length.index) { java.lang.Double.NaN }

                    // The x and y lists must have the same length. With 20 candles and
                    // length.index 11, that is 9 NaN followed by 11 computed values, which makes
                    // 20.
                    series!!.appendAll(dates, falsed + out.toList().take(length.index))


                    // EMA and SMA draw with a 1f stroke in this line's color, while SAR below
                    // builds its own series with a 2f stroke.
                    renderable = (builder.createDisplayInfo().withDataSeries(series) as ChartBuilder).withStrokeStyle(1f, color).renderableSeries
                }


            }
            2 -> {
                // Unlike EMA and SMA, SAR always creates a new series, even for empty data. X is
                // only called when there is at least one candle.
                series = builder.createDateAdapter().removeTaskListener("SAR").dataSeries as XySeries
                val sarHigh = DoubleArray(data.size)
                val sarLow = DoubleArray(data.size)
                val sarX = mutableListOf<Any>()

                data.forEachIndexed { index, item ->
                    sarX.add(item.date)
                    sarHigh[index] = item.high
                    sarLow[index] = item.low
                }

                val sar = DoubleArray(data.size)
                val begin = IndexHolder()
                val safLength = IndexHolder()

                if (data.isNotEmpty()) {
                    LocalStoreRepository.X(
                        data.lastIndex,
                        sarHigh,
                        sarLow,
                        (settings as SarIndicator).acceleration,
                        settings.maxAcceleration,
                        begin,
                        safLength,
                        sar
                    )
                }


                // Uses the same front padding as EMA and SMA. For example, 30 candles and
                // safLength.index 25 give 5 NaN values followed by 25 SAR values, which is 30 y
                // values to match the 30 dates in sarX.
                val falsed = List(data.size - safLength.index) { Double.NaN }

                series!!.appendAll(sarX, falsed + sar.toList().take(safLength.index))

                val displayMetrics = builder.displayMetrics as DisplayMetrics
                val lineSeries: RenderableSeries =
                    LineRenderableSeries(ValueSeries(), HitTester(4), HitTestSelector(2))
                lineSeries.rangeModeProperty.assign(RangeMode.None)
                val lineRenderableSeries =
                    ((SeriesBuilder(4, lineSeries, displayMetrics).withDataSeries(series) as SeriesBuilder).withStrokeStyle(
                        2f, color
                    ) as SeriesBuilder).renderableSeries as RenderableSeries
                // A new StrokeStyle is sized to 12 by 12, and invalidate runs only when the size
                // actually changed.
                val strokeStyle = StrokeStyle()
                if (strokeStyle.width != 12 || strokeStyle.height != 12) {
                    strokeStyle.width = 12
                    strokeStyle.height = 12
                    strokeStyle.invalidate()
                }
                strokeStyle.fillProperty.update(SolidFill(-65536))
                // The new style replaces the current one only if the two differ. The old child is
                // deactivated before the swap and the new one initialized after it, and then the
                // series is invalidated so it redraws.
                val strokeStyle2 = lineRenderableSeries.strokeStyle
                if (strokeStyle2 != strokeStyle) {
                    ChartUtils.deactivateChild(lineRenderableSeries, strokeStyle2)
                    lineRenderableSeries.strokeStyle = strokeStyle
                    ChartUtils.initializeChild(lineRenderableSeries, strokeStyle)
                    lineRenderableSeries.invalidate()
                }
                renderable = lineRenderableSeries

            }
        }


    }

    /**
     * Recomputes from the full candle list and overwrites the y value of the last stored point
     * with the newest output instead of appending, so the point count stays the same.
     */
    override fun updateLastPoint(data: MutableList<CandlestickItem>) {
        when (kind) {
            0 -> {
                val prices = data.map { it.close }.toDoubleArray()

                val out = DoubleArray(data.size)
                val begin = IndexHolder()
                val length = IndexHolder()
                calculator.O(
                    data.lastIndex,
                    prices,
                    (settings as EmaIndicator).period,
                    2,
                    begin,
                    length,
                    out
                )

                if (length.index != 0) {
                    val value = out[length.index - 1]
                    // index is the last stored position, so 20 points give index 19. series!!
                    // throws if setData has not created the series.
                    val index = series!!.xValues.size - 1
                    series?.updateAt(index, value)
                }
            }
            1 -> {
                val prices = data.map { it.close }.toDoubleArray()

                val out = DoubleArray(data.size)
                val begin = IndexHolder()
                val length = IndexHolder()
                calculator.O(
                    data.lastIndex,
                    prices,
                    (settings as SmaIndicator).period,
                    1,
                    begin,
                    length,
                    out
                )

                if (length.index != 0) {
                    val value = out[length.index - 1]
                    val index = series!!.xValues.size - 1
                    series?.updateAt(index, value)
                }
            }
            2 -> {
                val sarHigh = DoubleArray(data.size)
                val sarLow = DoubleArray(data.size)
                val sarX = mutableListOf<Any>()

                data.forEachIndexed { index, item ->
                    sarX.add(item.date)
                    sarHigh[index] = item.high
                    sarLow[index] = item.low
                }

                val sar = DoubleArray(data.size)
                val begin = IndexHolder()
                val safLength = IndexHolder()

                LocalStoreRepository.X(
                    data.lastIndex,
                    sarHigh,
                    sarLow,
                    (settings as SarIndicator).acceleration,
                    settings.maxAcceleration,
                    begin,
                    safLength,
                    sar
                )

                if (safLength.index != 0) {
                    val value = sar[safLength.index - 1]
                    val index = series!!.xValues.size - 1
                    // Only the SAR branch guards against an empty series: with no points, index is
                    // -1 and nothing is updated.
                    if (index >= 0) {
                        series?.updateAt(index, value)
                    }
                }


            }
        }

    }


}
