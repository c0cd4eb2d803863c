/*
 * Shows a volume pane as a single XySeries with one y per candle, drawn through a SurfaceBuilder
 * renderable whose palette is a ColorByRangeRenderable fed with the candle list. The y values are
 * random whole numbers and are not read from the candles. setData creates the series. addPoint
 * appends a value and updatePoint rewrites the last one, and both refresh the palette ranges from
 * data first; they leave the series alone until setData has run with candles.
 */
package app.chart6

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.chart2.RenderableSeries
import app.selvovo.game.CandlestickItem
import app.dispatch.AppGateway
import app.hittest.HitTestSelector
import app.hittest.HitTester
import app.indicators.VolumeIndicator
import app.ixvevio.series.XySeries
import builders.SurfaceBuilder
import chart.series.RangeState
import com.ixvevio.data.model.a_2
import java.util.Date
import kotlin.random.Random

class VolumeSeries(
    sharedXRange: a_2,
    ixveVioBuilder: AppGateway,
    volumeSettings: VolumeIndicator
) : ChartController(sharedXRange, ixveVioBuilder) {
    private val upColor = Color.rgb(0, 206, 125)
    private val downColor = Color.rgb(255,94,94)

    private var volumeSeries: XySeries? = null
    private var volumeLabel: RenderableSeries? = null
    private var volumeColors: ColorByRangeRenderable? = null
    override fun mainSeries(): RenderableSeries? = volumeLabel
    override fun setData(data: List<CandlestickItem>) {
        super.setData(data)
        if (data.isEmpty()) return
        volumeSeries = builder.createDateAdapter().dataSeries
        val ys = arrayListOf<Double>()
        val xs = arrayListOf<Date>()
        // random volume values
        data.forEach { ys.add(Random.nextInt(1, 10).toDouble()) }
        data.forEach { xs.add(it.date) }
        volumeColors = ColorByRangeRenderable(upColor, downColor).apply { ranges = data }
        volumeSeries!!.appendAll(xs,ys)
        volumeLabel = SurfaceBuilder(
            4,
            com.ixvevio.charting.visuals.renderableSeries.a_2(RangeState(), HitTester(2), HitTestSelector(0)),
            builder.displayMetrics
        ).attachTo(volumeSeries)
            .renderable.apply { paletteProvider = volumeColors }


        setSeries(volumeLabel!!)
    }

    override fun formatTooltip(i: Int): SpannableStringBuilder? {
        if (i == -1) return null
        if (volumeSeries == null)return null

        val volume = volumeSeries!!.yValues[i]

        return SpannableStringBuilder().apply {
            append("Volume")
            append(" ")
            // The values are whole numbers, so toInt only drops the fraction; a y of 7.0 shows as
            // "Volume 7" in blue.
            append(volume.toInt().toString() , ForegroundColorSpan(Color.BLUE), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }


    override fun addPoint(item: CandlestickItem) {
        super.addPoint(item)
        volumeColors?.ranges = data
        volumeSeries?.append(item.date, Random.nextInt(1, 10).toDouble())
    }

    override fun updatePoint(item: CandlestickItem) {
        super.updatePoint(item)
        volumeColors?.ranges = data
        // This returns early when setData has never built the series; otherwise the last point's
        // index is its x count minus one.
        val lastIndex = (volumeSeries ?: return).xValues.size - 1
        volumeSeries?.updateAt(lastIndex, Random.nextInt(1, 10).toDouble())
    }


}
