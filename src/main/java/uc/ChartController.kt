/*
 * Builds and drives a vertical stack of chart surfaces inside a LinearLayout. Child 0 holds the
 * price chart and its drawn annotations, and each child from index 1 holds one indicator chart.
 * attach must run first: it stores the container and gateway and creates the main surface with its
 * motion, cursor and drawing modifiers. setChartType binds a price controller to surface 0,
 * updateSeries rebuilds overlays and grows or shrinks the indicator surfaces, and updateData
 * pushes the latest list to every controller. The annotations map is shared by updateAnnotations,
 * setEditable and setChartType, so drawings survive a chart type switch.
 */
package uc

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import app.callbacks.CallbackAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvevio.charting.visuals.IxveVioSurface
import logging.LogHolder
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame
import annotation.AnnotationHost
import annotation.AnnotationTextView
import annotation.ArrowAnnotation
import annotation.BaseAnnotation
import annotation.ContentViewHost
import annotation.LineAnnotation
import annotation.TextAnnotation
import annotation.VerticalAxisAnnotation
import app.indicators.AdxIndicator
import app.indicators.ChartAnnotation
import app.selvovo.com.data.entity.chart.ChartExtension
import app.indicators.EmaIndicator
import app.indicators.Indicator
import app.indicators.IndicatorKind
import app.indicators.MacdIndicator
import app.indicators.MovingAverageBands
import app.indicators.RsiIndicator
import app.indicators.SarIndicator
import app.indicators.SmaIndicator
import app.indicators.StochasticIndicator
import app.indicators.VolumeIndicator
import app.dispatch.AppGateway
import jn.ArrowBuilder
import jn.ContentViewBuilder
import jn.LineBuilder
import jn.TextBuilder
import jn.VerticalAxisBuilder
import chart2.ChartGestureHandler
import promo2.PromoCallback
import app.collections.AxisCollection
import app.bridge.TypedDelegate
import app.gesture.AnnotationDrawModifier
import app.gesture.BehaviorGroup
import app.gesture.PinchZoomBehavior
import app.gesture.ZoomResetBehavior
import sm.LayoutState
import app.data.CursorCallback
import app.ledger.getChildOrThrow
import app.chart6.CandleStickSeries
import app.chart6.LineChartController
import app.chart6.MacdChartController
import app.chart6.OhlcBarSeries
import app.chart6.OscillatorSeries
import app.chart6.PriceSeriesController
import app.chart6.SeriesController
import app.chart6.StochasticSeries
import app.chart6.VolumeSeries
import app.chart.bollinger.BollingerBandsModifier
import app.chart.bollinger.IndicatorSeries
import app.chart.bollinger.IndicatorSeriesBase
import app.util3.TypeGuard
import java.util.Collections
import java.util.Date

class ChartController {
    /**
     * Passed to every price and indicator controller constructor, so all charts share it;
     * updateData writes the visible time window into its b and c fields.
     */
    val dataModel = com.ixvevio.data.model.a_2()
    /**
     * Set by attach; most builders below force-unwrap it, so calling them before attach throws
     * NullPointerException.
     */
    var ixveVioBuilder: AppGateway? = null
    /**
     * Current price controller, null until the first setChartType; setChartType replaces it only
     * when the chart class changes.
     */
    var seriesController: PriceSeriesController? = null
    /**
     * Last list passed to updateData, replayed when setChartType or updateSeries rebuilds
     * controllers; null until data first arrives.
     */
    var data: List<*>? = null
    var chartContainer: LinearLayout? = null
    var axisConfig: TypedDelegate? = null

    /**
     * Mirrored onto every annotation and onto each AnnotationDrawModifier by setEditable.
     */
    var editable = false

    /**
     * While true, updateData leaves legends alone so a cursor-driven legend is not overwritten;
     * only setInteractionLocked changes it.
     */
    var legendFrozen = false

    /**
     * Every surface this class creates is registered through b before it is added to the
     * container; updateSeries removes a dropped surface's LayoutState from c, d and e.
     */
    val layoutCache = androidx.compose.foundation.lazy.layout.v0_2().apply {
        c = ArrayList<Any?>()
        d = HashMap<Any?, Any?>()
        e = HashMap<Any?, Any?>()
    }
    /**
     * Indicator chart controllers; the controller at index i is drawn on container child i + 1.
     */
    var seriesList: List<SeriesController> = emptyList()

    /**
     * Drawing modifier added only to the main surface; setToolMode picks its annotationIndex and
     * setEditable enables or disables it.
     */
    val interactionModifier = AnnotationDrawModifier()
    /**
     * Receives the gateway in attach; its strokeStyle is applied to every stroked annotation built
     * in updateAnnotations.
     */
    val modifierGroup = AnnotationRegistry()

    /**
     * Cursor modifier of the main surface only; each indicator surface gets its own
     * DashedLineSeries, so setInteractionLocked enables this one directly as well as through the
     * cursor groups.
     */
    val gestureModifier = DashedLineSeries(PromoCallback(this, 17))

    /**
     * Live annotations keyed by annotationId; the same objects are also held by the main surface's
     * annotation collection.
     */
    val annotations = mutableMapOf<Long, AnnotationHost>()

    /**
     * Builds the main surface only when the container is empty, so a second call on a populated
     * container just rebinds the container and gateway fields.
     */
    fun attach(llCharts: LinearLayout, ixveVioBuilder: AppGateway) {
        LogHolder.instance.tag("ChartController")
        logging.LogHolder.logger.t()
        this.chartContainer = llCharts
        this.ixveVioBuilder = ixveVioBuilder
        modifierGroup.builder = ixveVioBuilder

        if (llCharts.childCount == 0) {
            val secondarySurface = LegendChartSurface(llCharts.context)
            // Height 0 with weight 1 shares the space with indicator surfaces of weight 0.5: with
            // two indicators the total weight is 2, so the main chart gets half the height and
            // each indicator a quarter.
            secondarySurface.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            interactionModifier.annotationFactory = modifierGroup
            interactionModifier.chartHolder = CallbackAdapter(15, this, secondarySurface)
            val modifiers = secondarySurface.chartModifiers

            // The "motion" label is how setMotionLocked finds this group; it holds zoom reset,
            // pinch zoom and the gesture handler.
            val motionBuilder = ixveVioBuilder.newModifierGroup()
            val motionGroup = motionBuilder.group as BehaviorGroup
            motionGroup.label = "motion"
            val zoomReset = ZoomResetBehavior()
            zoomReset.mode = 2
            zoomReset.alwaysHandles = true
            motionBuilder.add(zoomReset)
            val pinchZoom = PinchZoomBehavior()
            pinchZoom.alwaysHandles = true
            motionBuilder.add(pinchZoom)
            val gestureHandler = ChartGestureHandler()
            gestureHandler.alwaysHandles = true
            gestureHandler.xSpeed = 5
            motionBuilder.add(gestureHandler)

            // The "cursor" label is how setInteractionLocked finds this group.
            val cursorBuilder = ixveVioBuilder.newModifierGroup()
            val cursorGroup = cursorBuilder.group as BehaviorGroup
            cursorGroup.label = "cursor"
            cursorGroup.alwaysHandles = true
            gestureModifier.alwaysHandles = true
            cursorBuilder.add(gestureModifier)

            // Modifiers are added in the order motion, cursor, drawing.
            Collections.addAll(modifiers, motionGroup, cursorGroup, interactionModifier)
            secondarySurface.setTheme(R.style.IxveVio_Selvovo_Light)
            // Registered in layoutCache before the surface joins the container, matching the order
            // used for indicator surfaces.
            layoutCache.b(secondarySurface)
            llCharts.addView(secondarySurface)
        }
    }

    /**
     * Walks every annotation and every surface; only the main surface carries an
     * AnnotationDrawModifier, so the surface loop in practice toggles that one modifier.
     */
    fun setEditable(isEditable: Boolean) {
        editable = isEditable
        annotations.forEach { (id, annotation) ->
            val target = annotation as BaseAnnotation
            target.setIsEditable(editable)
            // Leaving edit mode also deselects, so no annotation stays selected once editing is
            // off.
            if (!editable) target.setSelected(false)
        }
        chartContainer?.children?.filterIsInstance<IxveVioSurface>()?.forEach { surface ->
            for (mod in surface.chartModifiers) {
                if (mod is AnnotationDrawModifier) {
                    mod.setEnabled(isEditable)
                }
            }
        }
    }

    /**
     * Missing values print as "-": with no pair and a time frame labelled "1m" the header reads "-
     * • 1m • ". Throws if attach has not run.
     */
    fun updateHeader(timeFrame: TimeFrame?, pair: CurrencyPair?) {
        val secondarySurface = chartContainer!!.getChildOrThrow(0) as LegendChartSurface
        secondarySurface.headerText = """${pair?.pair ?: "-"} • ${timeFrame?.label ?: "-"} • """
    }

    fun setChartType(chartType: ChartType, timeFrame: TimeFrame) {
        LogHolder.instance.tag("ChartController")
        chartType.toString()
        logging.LogHolder.logger.t()

        // The timeFrame parameter is not used; only chartType decides which controller is built.
        val controller: PriceSeriesController = when (chartType) {
            ChartType.Line -> LineChartController(dataModel, ixveVioBuilder!!)
            ChartType.OHLC -> OhlcBarSeries(dataModel, ixveVioBuilder!!)
            ChartType.Candle -> CandleStickSeries(dataModel, ixveVioBuilder!!)
        }.also {
            OhlcBarSeries::class.java.toString()
            CandleStickSeries::class.java.toString()
            logging.LogHolder.logger.g()
        }

        // Asking for the chart type already shown returns here, so the freshly built controller is
        // discarded and the current series, axes and annotations stay bound.
        if (controller::class.java == seriesController?.javaClass) {
            if (seriesController != null) return
        }

        seriesController = controller
        val surface = chartContainer!!.getChildOrThrow(0) as IxveVioSurface
        surface.setRenderableSeries(seriesController!!.renderables)
        surface.setXAxes(AxisCollection().apply { add(seriesController!!.secondarySurface) })
        surface.setYAxes(AxisCollection().apply { add(seriesController!!.primarySurface) })
        // Copies the shared annotations into the new controller's list, which then becomes the
        // surface's annotation collection, so drawings carry over a type switch.
        seriesController!!.lazyHelper.value.addAll(annotations.map { it.value })
        surface.setAnnotations(seriesController!!.lazyHelper.value)
        // Replays the last data, or an empty list when updateData has not run yet.
        seriesController!!.setData(data.orEmpty())

        seriesController?.updateSurface(surface)
    }

    /**
     * With a time frame the x window spans 32 frames back to 2 frames ahead of now: for 60 000 ms
     * frames that is now − 1 920 000 ms to now + 120 000 ms. The old bounds are read before being
     * overwritten so k receives old and new pairs.
     */
    fun updateData(data: List<*>, timeFrame: TimeFrame?, yAxis: Double?) {
        timeFrame?.let {
            val time = System.currentTimeMillis()
            val frameLength = it.durationMillis()
            val start = Date(time - 32 * frameLength)
            val end = Date(2 * frameLength + time)
            val oldMin = dataModel.b
            val oldMax = dataModel.c
            dataModel.b = start
            dataModel.c = end
            dataModel.k(oldMin, oldMax, start, end, 0)
        }
        LogHolder.instance.tag("ChartController")
        data.size
        logging.LogHolder.logger.t()
        this.data = data

        val secondarySurface = chartContainer!!.getChildOrThrow(0) as LegendChartSurface
        // Throws NullPointerException if setChartType has not run yet.
        seriesController!!.setData(data)
        // A null yAxis becomes Double.MIN_VALUE, the smallest positive double, not a negative
        // number; it is written to Y1 of both the band label and the band annotation.
        val threshold = yAxis ?: Double.MIN_VALUE
        seriesController?.bandLabel?.setY1(threshold)
        seriesController?.bandAnnotation?.setY1(threshold)

        seriesController?.updateSurface(secondarySurface)

        // Each indicator controller gets the same list and is drawn on the child one past its
        // index.
        seriesList.forEachIndexed { index, series ->
            val surface = chartContainer!!.getChildOrThrow(index + 1) as LegendChartSurface
            series.setData(data)
            series.updateSurface(surface)
        }
        if (!legendFrozen) {
            refreshLegend()
        }
    }

    /**
     * Diffs by annotationId only: an id already present is neither rebuilt nor moved, so changed
     * coordinates for a known id are not applied here.
     */
    fun updateAnnotations(drawings: List<ChartAnnotation>) {
        val secondarySurface = chartContainer!!.getChildOrThrow(0) as IxveVioSurface
        val incomingIds = drawings.map { it.annotationId }

        // Remove annotations that are no longer present
        for (old in (annotations.keys - incomingIds)) {
            // Removed from both the map and the main surface so the two stay in step.
            val removed = annotations.remove(old)
            secondarySurface.annotations.removeItem(removed)
        }

        // Add annotations that are not shown yet
        val newAnnotations = drawings.filter { it.annotationId !in annotations.keys }
        newAnnotations.forEach { drawing ->
            val registry = modifierGroup
            val gateway = ixveVioBuilder!!
            // Chooses by enum ordinal, so reordering the annotation type enum changes which
            // annotation is built. A null x2 is passed on as a null end date.
            val builder: BaseAnnotation = when (drawing.annotationType.ordinal) {
                0 -> gateway.createLocaleProvider()
                    .setBounds(Date(drawing.x1), drawing.y1, drawing.x2?.let { Date(it) }, drawing.y2)
                    .withStroke(registry.strokeStyle).value
                1 -> VerticalAxisBuilder(VerticalAxisAnnotation(gateway.context as Context))
                    .setBounds(Date(drawing.x1), drawing.y1, drawing.x2?.let { Date(it) }, drawing.y2)
                    .withStroke(registry.strokeStyle).value
                2 -> LineBuilder(LineAnnotation(gateway.context as Context))
                    .setBounds(Date(drawing.x1), drawing.y1, drawing.x2?.let { Date(it) }, drawing.y2)
                    .withStroke(registry.strokeStyle).value
                // The text view is stored on the annotation and also added as its child view; new
                // text annotations start with fixed text and allow editing.
                3 -> {
                    val context = gateway.context as Context
                    val textAnnotation = TextAnnotation(context)
                    val textView = AnnotationTextView(context)
                    textAnnotation.textView = textView
                    textAnnotation.addView(textView)
                    val created = TextBuilder(textAnnotation)
                        .setBounds(Date(drawing.x1), drawing.y1, drawing.x2?.let { Date(it) }, drawing.y2)
                        .value as TextAnnotation
                    created.text = "Coinvista"
                    created.canEditText = true
                    created
                }
                // This type gets a background fill instead of the registry's stroke style.
                4 -> ContentViewBuilder(ContentViewHost(gateway.context as Context))
                    .setBounds(Date(drawing.x1), drawing.y1, drawing.x2?.let { Date(it) }, drawing.y2)
                    .setBackgroundColor(0x6600CC00)
                    .value
                5 -> ArrowBuilder(ArrowAnnotation(gateway.context as Context))
                    .setBounds(Date(drawing.x1), drawing.y1, drawing.x2?.let { Date(it) }, drawing.y2)
                    .withStroke(registry.strokeStyle).value
                else -> throw NoWhenBranchMatchedException()
            }
            // Set drag callback
            builder.setOnAnnotationDragListener(DragAnnotationListener(drawing, this, 1))
            // Stored before being added to the surface, so a later updateAnnotations sees the id
            // as present.
            annotations[drawing.annotationId] = builder
            (chartContainer!!.getChildOrThrow(0) as LegendChartSurface).annotations.add(builder)
        }
    }

    /**
     * Extensions of kind Indicator become overlays on the price chart; those of kind Chart get
     * their own surface below it. Any unmatched subclass throws IllegalArgumentException carrying
     * its type during the mapping, before any state changes.
     */
    fun updateSeries(extensions: List<Indicator>, timeFrame: TimeFrame?, yAxis: Double?) {
        LogHolder.instance.tag("ChartController")
        extensions.size
        logging.LogHolder.logger.t()
        val surface = chartContainer!!.getChildOrThrow(0) as IxveVioSurface

        val indicatorSeries: List<IndicatorSeriesBase> =
            extensions.filter { it.type.kind == IndicatorKind.Indicator }.map { extension ->
                when (extension) {
                    is MovingAverageBands -> BollingerBandsModifier(ixveVioBuilder!!, extension)
                    is EmaIndicator -> IndicatorSeries(ixveVioBuilder!!, extension)
                    is SmaIndicator -> IndicatorSeries(ixveVioBuilder!!, extension)
                    is SarIndicator -> IndicatorSeries(ixveVioBuilder!!, extension)
                    else -> throw IllegalArgumentException(extension.type.toString())
                }
            }

        val chartSeries: List<SeriesController> =
            extensions.filter { it.type.kind == IndicatorKind.Chart }.map { extension ->
                when (extension) {
                    is RsiIndicator -> OscillatorSeries(dataModel, ixveVioBuilder!!, extension)
                    is MacdIndicator -> MacdChartController(dataModel, ixveVioBuilder!!, extension)
                    is StochasticIndicator -> StochasticSeries(dataModel, ixveVioBuilder!!, extension)
                    is VolumeIndicator -> VolumeSeries(dataModel, ixveVioBuilder!!, extension)
                    is AdxIndicator -> OscillatorSeries(dataModel, ixveVioBuilder!!, extension)
                    else -> throw IllegalArgumentException(extension.type.toString())
                }
            }

        seriesController?.let { chart ->
            LogHolder.instance.tag("ChartControllerChart")
            logging.LogHolder.logger.t()
            // Overlays are attached to the price controller and fed its current data; with no
            // price controller they are dropped.
            chart.listeners = indicatorSeries
            indicatorSeries.forEach {
                it.setData(chart.data)
            }
        }
        seriesController?.updateSurface(surface)

        // Replaced before the surfaces are adjusted; the loop below relies on this list matching
        // children 1..n.
        seriesList = chartSeries

        val container = chartContainer ?: throw IllegalArgumentException("Attach container first")
        var currentChildCount = container.childCount
        val desiredChildCount = chartSeries.size + 1

        // Example: 4 children and 1 indicator give delta 2, so children 3 and then 2 are removed.
        // Going from the end keeps the lower indices valid during removal.
        val delta = currentChildCount - desiredChildCount

        if (delta > 0) {
            // Remove surplus surfaces from the end
            val start = currentChildCount - 1
            val end = currentChildCount - delta
            for (i in start downTo end) {
                val child = container.getChildOrThrow(i)
                container.removeView(child)

                val removedSurface = child as IxveVioSurface
                // Unregister the surface's layout state from the cache and restore its previous manager
                val layoutState = TypeGuard.requireInstanceOf(
                    removedSurface.layoutManager,
                    LayoutState::class.java,
                    "Expected instance of %s"
                ) as LayoutState
                (layoutCache.e as HashMap<Any?, Any?>).remove(layoutState.key)
                (layoutCache.d as HashMap<Any?, Any?>).remove(layoutState.altKey)
                (layoutCache.c as ArrayList<Any?>).remove(layoutState)
                // Hands the surface back its earlier layout manager once its LayoutState is out of
                // the cache.
                removedSurface.layoutManager = layoutState.previous
            }
        } else if (delta < 0) {
            // Add missing surfaces to the end
            while (currentChildCount < desiredChildCount) {
                // Indicator surfaces get weight 0.5 and no drawing modifier, so annotations can
                // only be drawn on the main chart.
                val secondarySurface = LegendChartSurface(container.context)
                secondarySurface.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.5f)

                val modifiers = secondarySurface.chartModifiers
                val motionBuilder = ixveVioBuilder!!.newModifierGroup()
                val motionGroup = motionBuilder.group as BehaviorGroup
                motionGroup.label = "motion"
                val zoomReset = ZoomResetBehavior()
                zoomReset.mode = 2
                zoomReset.alwaysHandles = true
                motionBuilder.add(zoomReset)
                val pinchZoom = PinchZoomBehavior()
                pinchZoom.alwaysHandles = true
                motionBuilder.add(pinchZoom)
                val gestureHandler = ChartGestureHandler()
                gestureHandler.alwaysHandles = true
                gestureHandler.xSpeed = 5
                motionBuilder.add(gestureHandler)

                val cursorBuilder = ixveVioBuilder!!.newModifierGroup()
                val cursorGroup = cursorBuilder.group as BehaviorGroup
                cursorGroup.label = "cursor"
                cursorGroup.alwaysHandles = true
                // Each indicator surface has its own cursor modifier instead of sharing
                // gestureModifier.
                val cursorModifier = DashedLineSeries(CursorCallback(10))
                cursorModifier.alwaysHandles = true
                cursorBuilder.add(cursorModifier)

                Collections.addAll(modifiers, motionGroup, cursorGroup)
                secondarySurface.setTheme(R.style.IxveVio_Selvovo_Light)

                layoutCache.b(secondarySurface)
                container.addView(secondarySurface)
                // Counts up until the child count equals one main surface plus one per indicator
                // chart.
                currentChildCount++
            }
        }

        // The main chart shows its x axis only when no indicator chart sits below it
        seriesController?.let {
            it.secondarySurface?.setVisibilityState(if (chartSeries.isEmpty()) View.VISIBLE else View.GONE)
        }
        // Indicator charts start at child index 1
        chartSeries.forEachIndexed { index, series ->
            val viewIndex = index + 1
            // Relies on the resize above having left exactly one surface per indicator chart after
            // the main one.
            val seriesSurface = container.getChildOrThrow(viewIndex) as IxveVioSurface

            val renderables = series.renderables
            val xAxis = series.secondarySurface

            seriesSurface.setRenderableSeries(renderables)

            seriesSurface.setXAxes(AxisCollection().apply { add(xAxis) })
            seriesSurface.setYAxes(AxisCollection().apply { add(series.primarySurface) })

            // Only the bottom chart shows its x axis
            xAxis.setVisibilityState(if (index == chartSeries.lastIndex) View.VISIBLE else View.GONE)
        }

        // Replays the last data so new surfaces and overlays are filled and legends refresh;
        // skipped before any data has arrived.
        data?.let { updateData(it, timeFrame, yAxis) }
    }

    /**
     * Sets indicator legends first, then the main one. A NullPointerException, as before attach or
     * setChartType, is logged and reported to Crashlytics, and legends already set stay; other
     * exception types are not caught.
     */
    fun refreshLegend() {
        try {
            seriesList.forEachIndexed { index, series ->
                val surface = chartContainer!!.getChildOrThrow(index + 1) as LegendChartSurface
                surface.setLegend(series.getTooltip())
            }
            val mainSurface = chartContainer!!.getChildOrThrow(0) as LegendChartSurface
            mainSurface.setLegend(seriesController!!.getTooltip())
        } catch (e: NullPointerException) {
            logging.LogHolder.logger.k()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A null point is what setInteractionLocked passes when freezing. Unlike refreshLegend, a
     * missing price controller skips the main legend instead of throwing.
     */
    fun updateLegendAt(point: PointF?) {
        try {
            seriesList.forEachIndexed { index, series ->
                val surface = chartContainer!!.getChildOrThrow(index + 1) as LegendChartSurface
                surface.setLegend(series.getTooltipAt(point))
            }
            val secondarySurface = chartContainer!!.getChildOrThrow(0) as LegendChartSurface
            seriesController?.let {
                secondarySurface.setLegend(it.getTooltipAt(point))
            }
        } catch (e: NullPointerException) {
            logging.LogHolder.logger.k()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Despite its name, true enables the cursor modifiers on every surface and freezes the legend.
     * The early return skips legend work when the frozen state does not change; turning on shows
     * the legend for a null point and turning off returns to the data legend.
     */
    fun setInteractionLocked(cursorEnabled: Boolean) {
        gestureModifier.setEnabled(cursorEnabled)
        chartContainer?.children?.filterIsInstance<IxveVioSurface>()?.forEach { surface ->
            for (mod in surface.chartModifiers) {
                if (mod is BehaviorGroup && mod.label == "cursor") {
                    mod.setEnabled(cursorEnabled)
                }
            }
        }
        if (legendFrozen == cursorEnabled) return
        legendFrozen = cursorEnabled
        if (cursorEnabled) updateLegendAt(null) else refreshLegend()
    }

    /**
     * Maps the tool's enum ordinal to the drawing modifier's annotationIndex; for example ordinal
     * 2 selects index 1. Reordering ChartExtension changes which tool is picked.
     */
    fun setToolMode(item: ChartExtension) {
        val type = when (item.ordinal) {
            0 -> 6
            1 -> 7
            2 -> 1
            3 -> 5
            4 -> 0
            5 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
        interactionModifier.annotationIndex = type
    }

    /**
     * Applies to every surface in the container, indicator charts included; true disables the
     * zoom, pinch and gesture group.
     */
    fun setMotionLocked(locked: Boolean) {
        chartContainer?.children?.filterIsInstance<IxveVioSurface>()?.forEach { surface ->
            for (mod in surface.chartModifiers) {
                if (mod is BehaviorGroup && mod.label == "motion") {
                    mod.setEnabled(!locked)
                }
            }
        }
    }

    companion object
}
