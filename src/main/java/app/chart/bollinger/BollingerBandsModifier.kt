/*
 * Keeps an upper/lower band series and a middle line series built from candle close prices, the
 * renderables that draw them, and a colored tooltip line. setData rebuilds the data series from
 * the full candle list and creates both renderables, so it must run before appendPoint and
 * updateLastPoint, which only touch series it created. appendPoint adds one point for the newest
 * candle, while updateLastPoint overwrites the final stored point in place. Each of these three
 * paths passes the closes and settings to the same calculator object and reads back the arrays it
 * fills, treating endIndex.index as the count of filled leading entries.
 */
package app.chart.bollinger

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import app.builders.AxisBuilder
import app.builders.BandSeriesBuilder
import app.builders.IndicatorBuilder
import app.builders.LineSeriesBuilder
import app.ixvevio.series.XyDateSeries
import app.ixvevio.series.XySeries
import app.chart2.BandRenderableSeries
import app.chart2.RenderableSeries
import app.collections.EmptyCollection
import app.dispatch.AppGateway
import app.selvovo.game.CandlestickItem
import app.indicators.MovingAverageBands
import app.math.IndexHolder
import drawing.ColorStroke
import drawing.SolidFill
import io.grpc.internal.LocalStoreRepository
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import localization.LocalizationManager

/**
 * The settings given at construction feed every calculator call, and period, deviation and
 * multiplier also appear in the tooltip label.
 */
class BollingerBandsModifier(
    ixveVioBuilder: AppGateway,
    private val settings: MovingAverageBands,
) : IndicatorSeriesBase(ixveVioBuilder) {
    /**
     * Null until setData gets a non-empty list, and reset to null by an empty one; upper values
     * live in firstValues and lower values in secondValues, the order updateLastPoint and
     * buildTooltip rely on.
     */
    private var bandData: XyDateSeries? = null
    private var middleData: XySeries? = null

    /**
     * Assigned only in setData; an empty list returns early and leaves earlier renderables as they
     * were.
     */
    private var bandRenderable: RenderableSeries? = null
    private var middleRenderable: RenderableSeries? = null

    /**
     * Alpha 13 of 255 gives the band fill about 5% opacity.
     */
    private val fillColor = Color.argb(13, 33, 150, 243)
    private val bandColor = Color.rgb(41, 98, 255)
    private val lowerBandColor = Color.rgb(41, 98, 255)
    private val middleLineColor = Color.rgb(255, 109, 0)

    /**
     * One instance serves all three calculation paths.
     */
    private val calculator: LocalStoreRepository = LocalStoreRepository(8)

    /**
     * Passes the whole list, including the new candle, to the calculator and appends only the
     * newest result at the last candle's date.
     */
    override fun appendPoint(data: List<CandlestickItem>) {
        val nbSize = data.size
        val upperSeries = DoubleArray(nbSize)
        val middleSeries = DoubleArray(nbSize)
        val lowerSeries = DoubleArray(nbSize)
        val beginIndex = IndexHolder()
        val endIndex = IndexHolder()
        // Only close prices are used; open, high and low play no part.
        val closePrices = data.map { it.close }.toDoubleArray()

        calculator.u(
            data.lastIndex,
            closePrices,
            settings.period,
            settings.deviation,
            settings.multiplier,
            com.google.android.play.core.appupdate.b_2.h(settings.maType),
            beginIndex,
            endIndex,
            upperSeries,
            middleSeries,
            lowerSeries,
        )

        // With endIndex.index filled entries, index - 1 is the newest; 0 means nothing was filled,
        // so nothing is appended.
        if (endIndex.index != 0) {
            val date = data.last().date
            val upperValue = upperSeries[endIndex.index - 1]
            val middleValue = middleSeries[endIndex.index - 1]
            val lowerValue = lowerSeries[endIndex.index - 1]

            // The ?. calls skip appending when setData has not built the series yet.
            bandData?.append(date, upperValue, lowerValue)
            middleData?.append(date, middleValue)
        }
    }

    /**
     * An empty list clears both data series and returns before any renderable is touched.
     */
    override fun setData(data: List<CandlestickItem>) {
        if (data.isEmpty()) {
            bandData = null
            middleData = null
            return
        }

        // The band series is created new, so a repeated setData starts from empty band data rather
        // than adding to old points.
        bandData = (IndicatorBuilder(XyDateSeries())
            .named("Band")
                as IndicatorBuilder).series as XyDateSeries
        middleData = (AppGateway
            .createDateAdapter()
            .named("Middle")
                as AxisBuilder).series as XySeries

        val closePrices = data.map { it.close }.toDoubleArray()
        val nbSize = data.size
        val upperSeries = DoubleArray(nbSize)
        val middleSeries = DoubleArray(nbSize)
        val lowerSeries = DoubleArray(nbSize)
        val beginIndex = IndexHolder()
        val endIndex = IndexHolder()

        calculator.u(
            data.lastIndex,
            closePrices,
            settings.period,
            settings.deviation,
            settings.multiplier,
            com.google.android.play.core.appupdate.b_2.h(settings.maType),
            beginIndex,
            endIndex,
            upperSeries,
            middleSeries,
            lowerSeries,
        )

        // Worked example: 30 candles with endIndex 11 give 19 NaN followed by 11 computed values,
        // so each y list has 30 entries and matches xValues.
        val xValues = data.map { it.date }
        // The calculated values are padded with NaN up to the number of candles
        bandData!!.appendAll(
            xValues,
            List(nbSize - endIndex.index) { Double.NaN } +
                upperSeries.asList().take(endIndex.index),
            List(nbSize - endIndex.index) { Double.NaN } +
                lowerSeries.asList().take(endIndex.index),
        )

        // Uses the same NaN padding as the bands, so the middle line lines up index for index with
        // them, as buildTooltip and updateLastPoint expect.
        middleData!!.appendAll(
            xValues,
            List(nbSize - endIndex.index) { Double.NaN } +
                middleSeries.asList().take(endIndex.index),
        )

        // The cast throws ClassCastException if builder.primary is not a DisplayMetrics.
        val metrics = builder.primary as DisplayMetrics

        val bandSeries = BandRenderableSeries()
        val bandSeriesBuilder = BandSeriesBuilder(4, bandSeries, metrics)
        // Both fill brushes share fillColor.
        bandSeries.fillBrushStyle.set(SolidFill(fillColor))
        bandSeries.fillY1BrushStyle.set(SolidFill(fillColor))
        val strokedBuilder = bandSeriesBuilder.z(1f, bandColor) as BandSeriesBuilder
        val strokedSeries = strokedBuilder.c as BandRenderableSeries
        // COMPLEX_UNIT_DIP scales by screen density, e.g. 1 dp becomes 3 px at density 3.0.
        val lowerStrokeThickness = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            strokedBuilder.d as DisplayMetrics,
        )
        // The lower band's stroke is set directly on the series as strokeY1Style.
        strokedSeries.strokeY1Style.set(
            ColorStroke(lowerBandColor, false, lowerStrokeThickness, null)
        )

        bandRenderable = (strokedBuilder
            .y(bandData) as BandSeriesBuilder)
            .c as RenderableSeries

        // The middle line is a separate line renderable bound to middleData.
        middleRenderable = ((builder
            .createLineSeries()
            .y(middleData) as LineSeriesBuilder)
            .z(1f, middleLineColor) as LineSeriesBuilder)
            .c as RenderableSeries
    }

    /**
     * For a changing last candle: recalculates over the current list and overwrites the final
     * stored point instead of appending; bandData must already exist, since the !! below throws
     * otherwise.
     */
    override fun updateLastPoint(data: List<CandlestickItem>) {
        val closePrices = data.map { it.close }.toDoubleArray()
        val nbSize = data.size
        val upperSeries = DoubleArray(nbSize)
        val middleSeries = DoubleArray(nbSize)
        val lowerSeries = DoubleArray(nbSize)
        val beginIndex = IndexHolder()
        val endIndex = IndexHolder()

        calculator.u(
            data.lastIndex,
            closePrices,
            settings.period,
            settings.deviation,
            settings.multiplier,
            com.google.android.play.core.appupdate.b_2.h(settings.maType),
            beginIndex,
            endIndex,
            upperSeries,
            middleSeries,
            lowerSeries,
        )

        if (endIndex.index != 0) {
            val upperValue = upperSeries[endIndex.index - 1]
            val middleValue = middleSeries[endIndex.index - 1]
            val lowerValue = lowerSeries[endIndex.index - 1]

            // The last x index of the band series is the slot overwritten in all three y lists, so
            // the middle series must hold the same number of points.
            val index = bandData!!.xValues.count() - 1

            bandData?.let { series ->
                val lock = series.lock
                // Each y list is written and notifyDataChanged is called while the series lock is
                // held, and finally releases it even if either step throws.
                lock.lock()
                try {
                    series.firstValues[index] = upperValue
                    series.notifyDataChanged()
                } finally {
                    lock.unlock()
                }
            }
            bandData?.let { series ->
                val lock = series.lock
                lock.lock()
                try {
                    series.secondValues[index] = lowerValue
                    series.notifyDataChanged()
                } finally {
                    lock.unlock()
                }
            }
            middleData?.updateAt(index, middleValue)
        }
    }

    /**
     * position indexes the stored series; -1 or a missing series gives null, and values that are
     * NaN padding are left out of the text.
     */
    override fun buildTooltip(position: Int): SpannableStringBuilder? {
        if (position == -1 || middleData == null || bandData == null) {
            return null
        }

        val middleValue = middleData!!.yValues[position]
        // Pattern ##0.00 always shows two decimals and at least one integer digit, e.g. 1234.5
        // becomes 1234.50, using the current locale's decimal separator.
        val middleValueFormated =
            DecimalFormat("##0.00", DecimalFormatSymbols(LocalizationManager.currentLocale()))
                .format(middleValue)

        val upperValue = bandData!!.firstValues[position]
        val upperValueFormated =
            DecimalFormat("##0.00", DecimalFormatSymbols(LocalizationManager.currentLocale()))
                .format(upperValue)

        val lowerValue = bandData!!.secondValues[position]
        val lowerValueFormated =
            DecimalFormat("##0.00", DecimalFormatSymbols(LocalizationManager.currentLocale()))
                .format(lowerValue)

        return SpannableStringBuilder()
            .also {
                with(settings) {
                    // deviation and multiplier are truncated to whole numbers, e.g. 2.5 shows as
                    // 2.
                    it.append("BB $period close ${deviation.toInt()} ${multiplier.toInt()}")
                }
                // Values follow the label in the order middle, upper, lower, each after a space
                // and colored like its line.
                if (!middleValue.isNaN()) {
                    it.append(" ")
                    it.append(
                        middleValueFormated,
                        ForegroundColorSpan(middleLineColor),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                if (!upperValue.isNaN()) {
                    it.append(" ")
                    it.append(
                        upperValueFormated,
                        ForegroundColorSpan(bandColor),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                if (!lowerValue.isNaN()) {
                    it.append(" ")
                    it.append(
                        lowerValueFormated,
                        ForegroundColorSpan(lowerBandColor),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
    }

    /**
     * Only the band renderable is returned; the middle line is handed out only through
     * addRenderables.
     */
    override fun getRenderable(): RenderableSeries? = bandRenderable

    /**
     * Adds the band before the middle line; either can be null if setData has not built it.
     */
    override fun addRenderables(renderableSeries: EmptyCollection) {
        renderableSeries.add(bandRenderable)
        renderableSeries.add(middleRenderable)
    }
}
