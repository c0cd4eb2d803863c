/*
 * Defines what each indicator line provides to the chart: a full rebuild from all candles, an
 * append or an overwrite of the newest point, its renderable, and tooltip text by x index. Every
 * subclass receives the builder through this constructor and uses it to create series.
 */
package app.chart.bollinger

import android.text.SpannableStringBuilder
import app.selvovo.game.CandlestickItem
import app.dispatch.AppGateway
import app.hittest.HitTestInfo
import app.chart2.RenderableSeries
import app.collections.EmptyCollection

abstract class IndicatorSeriesBase constructor(val builder: AppGateway) {

    val renderables: HitTestInfo = HitTestInfo()

    abstract fun buildTooltip(index: Int): SpannableStringBuilder?

    abstract fun getRenderable(): RenderableSeries?

    abstract fun updateData(data: List<CandlestickItem>)

    abstract fun addRenderables(renderableSeries: EmptyCollection)

    abstract fun setData(data: MutableList<CandlestickItem>)

    abstract fun updateLastPoint(data: MutableList<CandlestickItem>)
}
