/*
 * Draws a stochastic oscillator pane as two line series, K and D, computed by calculator.a0 from
 * the candles' highs, lows and closes, with periods and average kinds taken from settings. setData
 * builds both series from scratch and registers them. addPoint and updatePoint rerun the whole
 * calculation over data and then append or overwrite only the newest point, so they need an
 * earlier setData with non-empty data to have created the series. The results are right-aligned:
 * the first dStart.index array entries are used and the front is padded with NaN, so the last
 * computed value lines up with the last candle.
 */
package app.chart6

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.chart2.RenderableSeries
import app.selvovo.game.CandlestickItem
import app.dispatch.AppGateway
import app.indicators.StochasticIndicator
import app.ixvevio.series.XySeries
import calc.IndexHolder
import com.google.android.play.core.appupdate.b_2
import com.ixvevio.data.model.a_2
import drawing.ColorStroke
import io.grpc.internal.LocalStoreRepository
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import localization.LocalizationManager

class StochasticSeries(
    sharedXRange: a_2,
    ixveVioBuilder: AppGateway,
    val settings: StochasticIndicator
) : ChartController(sharedXRange, ixveVioBuilder) {
    private var stochDSeries: XySeries? = null
    private var stochKSeries: XySeries? = null
    private var stochDLabel: RenderableSeries? = null
    private var stochKLabel: RenderableSeries? = null

    private val calculator = LocalStoreRepository(8)

    private val colorK = Color.rgb(41, 98, 255)
    private val colorD = Color.rgb(255, 109, 0)
    private val kStyle = ColorStroke(colorK,true,2f)
    private val dStyle = ColorStroke(colorD,true,2f)
    /**
     * The D line's renderable is reported as the main series, and it stays null until setData has
     * run with at least one candle.
     */
    override fun mainSeries(): RenderableSeries? = stochDLabel
    override fun setData(data: List<CandlestickItem>) {
        super.setData(data)
        // With no candles the series and labels are left as they were, so they stay null on a
        // fresh instance.
        if (data.isEmpty()) return

        // New series objects replace any earlier ones on every setData, so a reload never appends
        // onto old points.
        stochDSeries = builder.createDateAdapter().withSeriesName("StochD").dataSeries
        stochKSeries = builder.createDateAdapter().withSeriesName("StochK").dataSeries


        // The calculator takes parallel arrays with one slot per candle, in the same order as
        // data.
        val highs = DoubleArray(data.size)
        val lows = DoubleArray(data.size)
        val closes = DoubleArray(data.size)
        data.forEachIndexed { index, it ->
            highs[index] = it.high
            lows[index] = it.low
            closes[index] = it.close
        }

        val kResult = DoubleArray(data.size)
        val dResult = DoubleArray(data.size)
        val kStart = IndexHolder()
        val dStart = IndexHolder()

        // dStart receives the number of values written to kResult and dResult
        calculator.a0(
            data.lastIndex,
            highs,
            lows,
            closes,
            settings.kPeriod,
            settings.slowingPeriod,
            b_2.h(settings.slowKmaType),
            settings.dPeriod,
            b_2.h(settings.slowDmaType),
            kStart,
            dStart,
            kResult,
            dResult
        )


        // One x per candle; each y list below has the same length. With 100 candles and
        // dStart.index 86, that is 14 NaN followed by 86 computed values.
        val xs = arrayListOf<java.util.Date>()
        data.forEach { xs.add(it.date) }

        // NaN padding first, then the computed values, up to the number of points
        stochDSeries!!.appendAll(xs, ArrayList<Double?>(
            dResult.size - dStart.index
        ).apply { repeat(dResult.size - dStart.index) { add(Double.NaN) } } + dResult.toList().take(dStart.index))
        // The K line is padded with the same dStart.index count as D, so both series line up point
        // for point with the candles.
        stochKSeries!!.appendAll(xs, ArrayList<Double?>(
            kResult.size - dStart.index
        ).apply { repeat(kResult.size - dStart.index) { add(Double.NaN) } } + kResult.toList().take(dStart.index))


        // colorK and colorD are also used by formatTooltip, so the tooltip numbers match the line
        // colours.
        stochKLabel = builder.createDisplayInfo().attachTo(stochKSeries)
            .withStyle(kStyle)
            .renderable


        stochDLabel = builder.createDisplayInfo().attachTo(stochDSeries)
            .withStyle(dStyle).renderable


        // K is registered before D, and both labels were assigned just above, so the non-null
        // assertions hold here.
        setSeries(stochKLabel!!, stochDLabel!!)

    }


    override fun updatePoint(item: CandlestickItem) {
        super.updatePoint(item)
        // The full history is rebuilt and recomputed because the calculator works on whole arrays;
        // only its newest result is used.
        val highs = DoubleArray(data.size)
        val lows = DoubleArray(data.size)
        val closes = DoubleArray(data.size)
        data.forEachIndexed { index, it ->
            highs[index] = it.high
            lows[index] = it.low
            closes[index] = it.close
        }

        val kResult = DoubleArray(data.size)
        val dResult = DoubleArray(data.size)
        val kStart = IndexHolder()
        val dStart = IndexHolder()

        calculator.a0(
            data.lastIndex,
            highs,
            lows,
            closes,
            settings.kPeriod,
            settings.slowingPeriod,
            b_2.h(settings.slowKmaType),
            settings.dPeriod,
            b_2.h(settings.slowDmaType),
            kStart,
            dStart,
            kResult,
            dResult
        )
        // A count of zero means no D value could be produced yet, so the current last point keeps
        // its value.
        if (dStart.index == 0) return
        // Because results are packed from index 0, the newest candle's value sits at count minus
        // one: with 100 candles and a count of 86 that is index 85, which the padding puts at
        // candle 99.
        val index = dStart.index - 1
        val lastDValue = dResult[index]
        val lastKValue = kResult[index]


        // The last existing point is overwritten in place, and the x count of the D series is used
        // as the index for both series.
        stochDSeries!!.updateAt(stochDSeries!!.xValues.size - 1, lastDValue)
        stochKSeries!!.updateAt(stochDSeries!!.xValues.size - 1, lastKValue)


    }


    override fun addPoint(item: CandlestickItem) {
        super.addPoint(item)
        val highs = DoubleArray(data.size)
        val lows = DoubleArray(data.size)
        val closes = DoubleArray(data.size)
        data.forEachIndexed { index, it ->
            highs[index] = it.high
            lows[index] = it.low
            closes[index] = it.close
        }

        val kResult = DoubleArray(data.size)
        val dResult = DoubleArray(data.size)
        val kStart = IndexHolder()
        val dStart = IndexHolder()

        calculator.a0(
            data.lastIndex,
            highs,
            lows,
            closes,
            settings.kPeriod,
            settings.slowingPeriod,
            b_2.h(settings.slowKmaType),
            settings.dPeriod,
            b_2.h(settings.slowDmaType),
            kStart,
            dStart,
            kResult,
            dResult
        )
        // Appending a NaN point keeps both series as long as data even before the indicator can be
        // computed.
        if (dStart.index == 0) {
            stochDSeries!!.append(data.last().date, Double.NaN)
            stochKSeries!!.append(data.last().date, Double.NaN)
            return
        }
        val index = dStart.index - 1
        val lastDValue = dResult[index]
        val lastKValue = kResult[index]

        // Adds one point at the newest candle's date; when nothing was computed, a NaN point is
        // added.
        stochDSeries!!.append(data.last().date, lastDValue)
        stochKSeries!!.append(data.last().date, lastKValue)
    }

    override fun formatTooltip(i: Int): SpannableStringBuilder? {
        // An index of -1 is treated as no point selected.
        if (i == -1) return null
        if (stochDSeries == null) return null
        if (stochKSeries == null) return null

        // The same i indexes both series, which works because they were filled and extended in
        // step.
        val dIndicator = stochDSeries!!.yValues[i]
        val kIndicator = stochKSeries!!.yValues[i]

        return SpannableStringBuilder().apply {
            append("Stoch ${settings.kPeriod} ${settings.slowingPeriod} ${settings.dPeriod}")
            // NaN entries, such as the front padding, are left out of the text, and D is written
            // before K. With the pattern ##0.00, 12.3456 shows as 12.35 and 0.5 as 0.50, using the
            // current locale's decimal separator.
            if (!dIndicator.isNaN()) {
                append(" ")
                append(
                    DecimalFormat("##0.00", DecimalFormatSymbols(LocalizationManager.getCurrentLocale())).format(
                        dIndicator
                    ), ForegroundColorSpan(colorD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (!kIndicator.isNaN()) {
                append(" ")
                append(
                    DecimalFormat("##0.00", DecimalFormatSymbols(LocalizationManager.getCurrentLocale())).format(
                        kIndicator
                    ), ForegroundColorSpan(colorK), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }


    }



}
