/*
 * Draws candles as OHLC bars and keeps them in step with a candle list. setData rebuilds an
 * OhlcDateSeries and wraps it in an OhlcRenderableSeries at 0.3 opacity. addPoint appends a
 * candle, updatePoint rewrites the newest one, and formatTooltip builds coloured O/H/L/C text with
 * the change from open to close. chartModel stays null until setData receives a non-empty list, so
 * earlier point calls reach only the base class.
 */
package app.chart6

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import builders.DealsTabDirections
import app.selvovo.game.CandlestickItem
import com.ixvevio.data.model.a_2
import app.ixvevio.series.OhlcDateSeries
import app.deeplink.CurrencyFormatter
import app.dispatch.AppGateway
import app.hittest.HitTestSelector
import app.hittest.HitTester
import properties.CategorySelectedEvent
import chart.series.RenderData
import app.chart2.OhlcRenderableSeries
import app.chart2.RenderableSeries
import java.util.Date

class OhlcBarSeries(
    sharedXRange: a_2,
    ixveVioBuilder: AppGateway
) : AnnotatedSeries(sharedXRange, ixveVioBuilder) {
    /**
     * Null until the first non-empty setData; mainSeries returns it.
     */
    private var renderableSeries: RenderableSeries? = null
    private var chartModel: OhlcDateSeries? = null
    /**
     * Used only for tooltip text, since this series sets no fill colours.
     */
    private val upColor = Color.rgb(0, 206, 125)
    private val downColor = Color.rgb(255, 94, 94)

    override fun addPoint(item: CandlestickItem) {
        super.addPoint(item)
        // Skipped while chartModel is null; the base class has already received the item.
        chartModel?.append(item.date, item.open, item.high, item.low, item.close)
    }

    override fun setData(list: List<CandlestickItem>) {
        super.setData(list)
        // An empty list keeps the previous model and series.
        if (list.isEmpty()) {
            return
        }
        // The non-null local lets the rest of the method skip null checks, and the field is set in
        // the same step.
        val chartModel = OhlcDateSeries().also { this.chartModel = it }
        val dates = mutableListOf<Date>()
        val open = mutableListOf<Double>()
        val high = mutableListOf<Double>()
        val low = mutableListOf<Double>()
        val close = mutableListOf<Double>()
        list.forEach { candle ->
            dates.add(candle.date)
            open.add(candle.open)
            high.add(candle.high)
            close.add(candle.close)
            low.add(candle.low)
        }
        chartModel.appendAll(dates, open, high, low, close)

        val displayMetrics = builder.displayMetrics as DisplayMetrics
        // Built directly with its render data and hit-test helpers, then configured through
        // DealsTabDirections; only opacity is changed, no up or down colours.
        val ohlcSeries = OhlcRenderableSeries(RenderData(), HitTester(1), HitTestSelector(1))
        renderableSeries = (DealsTabDirections(
            4, ohlcSeries, displayMetrics
        ).withDataSeries(chartModel) as DealsTabDirections)
            .series
            .apply {
                // only touch the opacity (and notify) when it actually changes
                val opacity: CategorySelectedEvent = (this as OhlcRenderableSeries).opacity
                if (opacity.value != 0.3) {
                    opacity.value = 0.3
                    opacity.listener.notifyChanged()
                }
            }
        // Registers the new series with the base class.
        setSeries(renderableSeries!!)
    }

    override fun formatTooltip(i: Int): SpannableStringBuilder? {
        chartModel?.let { series ->
            if (i == -1) {
                // -1 means no selection; a null chartModel returns null further down.
                return null
            }
            val open = series.openValues[i]
            val close = series.closeValues[i]
            val change = close - open
            // Open 50 and close 55 give change 5 and percentChange 10, so both get a leading plus
            // and upColor. An open of 0 gives an infinite or NaN percentage rather than an
            // exception.
            val percentChange = (close - open) / open * 100
            val textColor = if (change >= 0) upColor else downColor
            var openText = CurrencyFormatter.createTwoDecimalFormat().format(open)
            val highText = CurrencyFormatter.createTwoDecimalFormat().format(series.highValues[i])
            val lowText = CurrencyFormatter.createTwoDecimalFormat().format(series.lowValues[i])
            val closeText = CurrencyFormatter.createTwoDecimalFormat().format(close)
            var changeText = CurrencyFormatter.createTwoDecimalFormat().format(change)
            var percentChangeText =
                CurrencyFormatter.createTwoDecimalFormat().format(percentChange)
            // A zero change gets no plus sign but still uses upColor.
            if (percentChange > 0.0) {
                changeText = "+$changeText"
                percentChangeText = "+$percentChangeText"
            }
            // All six values share the same textColor.
            val span = SpannableStringBuilder()
            span.append("O: ")
            span.append(
                openText,
                ForegroundColorSpan(textColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.append(" H: ")
            span.append(
                highText,
                ForegroundColorSpan(textColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.append(" L: ")
            span.append(
                lowText,
                ForegroundColorSpan(textColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.append(" C: ")
            span.append(
                closeText,
                ForegroundColorSpan(textColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.append(" ")
            span.append(
                changeText,
                ForegroundColorSpan(textColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.append(" ")
            span.append(
                "($percentChangeText%)",
                ForegroundColorSpan(textColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return span
        }
        return null
    }

    override fun updatePoint(item: CandlestickItem) {
        super.updatePoint(item)
        chartModel?.let {
            // Rewrites the final point's prices in place; its date stays as it was appended.
            it.updateAt(it.xValues.size - 1, item.open, item.high, item.low, item.close)
        }
    }

    override fun mainSeries(): RenderableSeries? = renderableSeries
}
