/*
 * Formats time-axis labels from epoch milliseconds, picking coarser patterns as the visible span
 * grows. update must run before any label is formatted, since both formats start with an empty
 * pattern. It reads the axis range and applies one pattern to both the tick formatter and the
 * cursor formatter.
 */
package chart2

import app.chart.AxisApi
import app.chart.AxisCore
import app.chart.format.UpdatableLabelProvider
import app.util3.ChartUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * [UpdatableLabelProvider] that switches date format it uses for labels depending on 
 * current view range.
 */
class DateAxisFormatter : UpdatableLabelProvider {

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("", Locale.ENGLISH)
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("", Locale.ENGLISH)


    override fun formatLabel(epochMillis: Double): CharSequence = timeFormat.format(ChartUtils.toDate(epochMillis))

    override fun formatCursorLabel(epochMillis: Double): CharSequence = dateFormat.format(ChartUtils.toDate(epochMillis))

    override fun update(axis: AxisApi) {
        // Throws ClassCastException for an axis that is not an AxisCore.
        val range = (axis as AxisCore).range
        
        // Checks run widest first: a span of at least unitSpan shows month names, at least oneDay
        // shows weekday and day, at least tenMinutes shows HH:mm, and anything shorter adds
        // seconds.
        val pattern = (range.max - range.min).let {
            when {
                it >= unitSpan ->
                    "MMMM" to "MMMM"
                it >= oneDay || it >= sevenDays ->
                    "EEE dd" to "EEE dd"
                it >= eightHours || it >= oneHour || it >= tenMinutes ->
                    "HH:mm" to "HH:mm"
                else -> "HH:mm:ss" to "HH:mm:ss"
            }
        }
        
        dateFormat.applyPattern(pattern.first)
        timeFormat.applyPattern(pattern.second)
    }
    
    companion object {
        val tenMinutes = ChartUtils.roundToLong(10.0, 60000)
        val oneDay = ChartUtils.roundToLong(1.0, 86400000)
        val sevenDays = ChartUtils.roundToLong(7.0, 86400000)
        val oneHour = ChartUtils.roundToLong(1.0, 3600000)
        val eightHours = ChartUtils.roundToLong(8.0, 3600000)
        val unitSpan = ChartUtils.monthsToMillis(1.0)
    }
}
