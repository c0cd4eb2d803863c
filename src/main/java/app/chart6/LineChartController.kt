/*
 * Plots each candle's close as a line against its date and keeps each open price in a parallel
 * list, so the tooltip can show the open, the change and the percent change. loadData builds the
 * data series and the line series and passes the line to setSeries; addItem and updatePoint then
 * keep the series and the open list in step.
 */
package app.chart6

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.selvovo.game.CandlestickItem
import com.ixvevio.data.model.DateRange
import app.ixvevio.series.XySeries
import drawing.ColorStroke
import app.dispatch.AppGateway
import localization.LocalizationManager
import app.chart2.RenderableSeries
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

class LineChartController(
    sharedXRange: DateRange,
    ixveVioBuilder: AppGateway
) : AnnotatedSeries(sharedXRange, ixveVioBuilder) {

    private var valueSeries: XySeries? = null
    private var renderSeries: RenderableSeries? = null
    private val lineColor = Color.rgb(42, 98, 255)
    private val lineStyle = ColorStroke(lineColor, true, 5f, FloatArray(0))
    /**
     * Open prices at the same indexes as the points of valueSeries.
     */
    private val baseValues = ArrayList<Double>()

    override fun addItem(item: CandlestickItem) {

        super.addItem(item)

        val open = item.open
        baseValues.add(open)

        valueSeries?.append(item.date, item.close)
    }

    override fun tooltipText(index: Int): SpannableStringBuilder? {
        if (index == -1) {
            return null
        }
        val series = valueSeries
        if (series == null) {
            return null
        }
        val value = series.yValues[index]
        val baseValue = baseValues[index]
        val abs = value - baseValue
        // With open 100 and close 102.5, abs is 2.5 and pct is 2.5, giving 100.00 +2.50 (+2.50%).
        val pct = ((value - baseValue) / baseValue) * 100

        val baseStr = baseValue.formatPrice()

        var absStr = abs.formatPrice()
        var pctStr = "%s%%".format(pct.formatPrice())
        // Only positive changes get a plus; negative ones already carry a minus, and zero has no
        // sign.
        if (abs > 0) {
            absStr = "+$absStr"
            pctStr = "+$pctStr"
        }
        return SpannableStringBuilder().apply {
            val text = "$baseStr $absStr ($pctStr)"

            append(
                text,
                ForegroundColorSpan(lineColor),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun mainSeries(): RenderableSeries? {
        return renderSeries
    }

    override fun loadData(data: List<CandlestickItem>) {

        super.loadData(data)
        // Empty data keeps the previous series and open prices.
        if (data.isEmpty()) {
            return
        }

        // A new data series on each load, so old points are dropped.
        valueSeries = builder.newDataSeries().dataSeries as XySeries

        val dates = ArrayList<Date>()
        val values = ArrayList<Double>()

        baseValues.clear()

        data.forEach {
            dates.add(it.date)
            values.add(it.close)
            baseValues.add(it.open)
        }

        valueSeries?.appendAll(dates, values)

        renderSeries = builder.newLineSeries()
            .withDataSeries(valueSeries)
            .withStrokeStyle(lineStyle)
            .built as RenderableSeries

        setSeries(renderSeries!!)
    }

    override fun updatePoint(item: CandlestickItem) {

        super.updatePoint(item)

        val series = valueSeries ?: return
        // Reached only after a non-empty load, so baseValues has a last element to replace.
        baseValues[baseValues.lastIndex] = item.open

        val lastIndex = series.xValues.size - 1
        series.updateAt(lastIndex, item.close)
    }

    /**
     * Pattern ##0.00 with the current locale's symbols: 0.5 gives 0.50 and 1234.567 gives 1234.57,
     * with no grouping.
     */
    private fun Double.formatPrice(): String {
        return DecimalFormat(
            "##0.00", DecimalFormatSymbols(
                LocalizationManager.getCurrentLocale()
            )
        ).format(this)
    }
}
