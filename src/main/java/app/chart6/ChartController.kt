/*
 * Holds the candle list shared by subclasses, builds a y axis and a date x axis from the gateway's
 * context, and passes each data change to the indicator listeners. loadData replaces the list and
 * calls setData, addItem appends and calls updateData, and updatePoint replaces the last candle
 * and calls updateLastPoint. Subclasses build their series, hand them to setSeries and name the
 * tooltip series through mainSeries. updateSurface refills seriesCollection with the indicator
 * renderables and then the stored renderables, and both tooltip methods add each indicator's text
 * after the subclass text.
 */
package app.chart6

import android.graphics.PointF
import android.text.SpannableStringBuilder
import android.util.Log
import app.savedstate.ChartInitializer
import app.chart.AnimationRunMode
import app.chart.AxisBase
import axes.ChartUiState
import app.chart.DateAxis
import axes.LabelFormatter
import builders.AxisBuilder
import app.selvovo.game.CandlestickItem
import com.google.android.material.button.AppLogger
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.data.model.DateRange
import com.ixvevio.data.model.DoubleRange
import app.ixvevio.series.BaseDataSeries
import formats.DateLabelFormatter
import app.dispatch.AppGateway
import app.hittest.HitTestInfo
import app.chart.bollinger.IndicatorSeriesBase
import app.chart.format.LabelCache
import logging.LogHolder
import app.chart2.RenderableSeries
import app.collections.RenderableSeriesCollection
import updates.SurfaceLease

abstract class ChartController(
    sharedXRange: DateRange,
    ixveVioBuilder: AppGateway
) {

    protected val builder: AppGateway = ixveVioBuilder

    protected val seriesCollection = RenderableSeriesCollection()

    private val chartInitializer by lazy(LazyThreadSafetyMode.NONE) {
        ChartInitializer(this)
    }

    val yAxis: ChartUiState = ixveVioBuilder.context.let { context ->
        ChartUiState(context).apply {
            context.resources.displayMetrics
            setZoomConstraint(0.01)

            autoRange.set(AnimationRunMode.Always)

            val newGrowBy = DoubleRange(0.1, 0.1)
            // newGrowBy is a fresh object, so this identity check always passes and the axis is
            // invalidated with the new padding.
            if (growBy !== newGrowBy) {
                growBy = newGrowBy
                invalidateAxis(true)
            }

            setLabelProvider(LabelCache(LabelFormatter(19), 1))

            setZoomConstraint(0.0)
        }
    }

    /**
     * The x axis starts from the given sharedXRange and has auto-range set to Never, with 0.05
     * padding on each side.
     */
    val xAxis: AxisBase = ixveVioBuilder.context.let { context ->
        val dateAxis = DateAxis(context)
        val displayMetrics = context.resources.displayMetrics
        (AxisBuilder(3, dateAxis, displayMetrics).withVisibleRange(sharedXRange).built as AxisBase).apply {
            autoRange.set(AnimationRunMode.Never)

            val newGrowBy = DoubleRange(0.05, 0.05)
            if (growBy !== newGrowBy) {
                growBy = newGrowBy
                invalidateAxis(true)
            }

            setLabelProvider(LabelCache(DateLabelFormatter(), 0))

            (this as DateAxis).setDateZoomConstraint(0L)
        }
    }

    /**
     * Indicators told of every data change; they also add renderables in updateSurface and lines
     * to both tooltips.
     */
    protected var listeners: List<IndicatorSeriesBase> = emptyList()

    protected var renderables: List<RenderableSeries> = emptyList()

    protected var data: List<CandlestickItem> = emptyList()

    private val hitTestInfo = HitTestInfo()

    open fun addItem(item: CandlestickItem) {
        LogHolder.instance.tag("ChartControllerChart")
        AppLogger.trace()
        // Builds a new list each time, so a list handed to the listeners earlier is not changed by
        // later additions.
        data = data + item
        listeners.forEach { it.updateData(data) }
    }

    open fun extraSeries(): List<RenderableSeries> = emptyList()

    /**
     * The shown subclasses return null for index -1 or before their series exist; a null here
     * makes both tooltip methods return null.
     */
    abstract fun tooltipText(index: Int): SpannableStringBuilder?

    fun getTooltip(): SpannableStringBuilder? {
        val mainSeries = mainSeries() ?: return null
        // Uses the newest point: with 5 x values the index is 4, and an empty series gives -1.
        val lastIndex = (mainSeries.dataSeries as BaseDataSeries).xValues.size - 1
        val mainTooltip = tooltipText(lastIndex) ?: return null

        return SpannableStringBuilder(mainTooltip).apply {
            // A newline is appended for every indicator, even one with no renderable or tooltip,
            // whereas getTooltipAt adds the newline only with text.
            listeners.forEach { indicator ->
                append("\n")
                val indicatorSeries = indicator.getRenderable()
                val indicatorTooltip = indicatorSeries?.let { series ->
                    val indexInIndicator = (series.dataSeries as BaseDataSeries).xValues.size - 1
                    indicator.buildTooltip(indexInIndicator)
                }
                indicatorTooltip?.let { append(it) }
            }
        }
    }

    fun getTooltipAt(point: PointF?): SpannableStringBuilder? {
        if (point == null) return null
        val mainSeries = mainSeries() ?: return null
        val mainHitTest = hitTestInfo
        mainSeries.hitTest(mainHitTest, point.x, point.y)
        val mainTooltip = tooltipText(mainHitTest.index) ?: return null
        val result = SpannableStringBuilder(mainTooltip)
        listeners.forEach { indicator ->
            val indHitTest = indicator.hitTestInfo
            val indicatorMainSeries = indicator.getRenderable()
            val indicatorTooltip = indicatorMainSeries?.let { series ->
                series.hitTest(indHitTest, point.x, point.y)
                indicator.buildTooltip(indHitTest.index)
            }
            if (indicatorTooltip != null) {
                result.append("\n")
                result.append(indicatorTooltip)
            }
        }
        return result
    }

    open fun loadData(data: List<CandlestickItem>) {
        LogHolder.instance.tag("ChartControllerChart")
        AppLogger.trace()
        this.data = data

        // Install new data
        listeners.forEach { it.setData(data) }
    }

    abstract fun mainSeries(): RenderableSeries?

    fun setSeries(vararg renderableSeries: RenderableSeries) {
        LogHolder.instance.tag("ChartControllerChart")
        AppLogger.trace()
        renderables = renderableSeries.toList()
    }

    fun updateSurface(suspendable: IxveVioSurface) {
        LogHolder.instance.tag("ChartControllerChart")
        AppLogger.trace()

        // Any exception while rebuilding is logged and not rethrown, so the collection may be left
        // partly filled.
        try {
            SurfaceLease(suspendable).use {
                val collection = seriesCollection
                if (!collection.isEmpty()) {
                    collection.clear()
                }

                // Indicator renderables are added before the controller's own renderables.
                for (indicator in listeners) {
                    indicator.addRenderables(collection)
                }

                for (renderGroup in renderables) {
                    collection.add(renderGroup)
                }
            }
        } catch (e: Exception) {
            Log.e("Exception", null, e)
        }
    }

    open fun updatePoint(item: CandlestickItem) {
        LogHolder.instance.tag("ChartControllerChart")
        AppLogger.trace()

        // Needs at least one candle: on an empty list lastIndex is -1 and set throws
        // IndexOutOfBoundsException.
        data = data.toMutableList().apply {
            set(lastIndex, item)
        }

        // Update last point of data set
        listeners.forEach { it.updateLastPoint(data) }
    }

    companion object Companion

}
