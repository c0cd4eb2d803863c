/*
 * Adds four fixed annotations to a chart controller and keeps one marker-and-label pair pinned to
 * the newest close. All four are built once at construction and are returned together by
 * getRenderables. Each data callback first lets ChartController handle the candles and then moves
 * lineLabel and lineAnnotation to the latest close. The band pair gets its colours here but is
 * never positioned by this class.
 */
package app.chart6

import annotation.AxisMarkerAnnotation
import annotation.BaseAnnotation
import annotation.ChartPlacement
import annotation.HorizontalAxisAnnotation
import app.selvovo.game.CandlestickItem
import app.dispatch.AppGateway
import app.shop.NavDestination
import com.ixvevio.data.model.a_2

abstract class AnnotatedSeries(sharedXRange: a_2, ixveVioBuilder: AppGateway) :
    ChartController(sharedXRange, ixveVioBuilder) {
    val lineAnnotation = ixveVioBuilder.createCountryDetector()
        .setFillColor(NavDestination.argb(255, 114, 133, 171))
        .setAnnotationSurface(ChartPlacement.YAxis)
        .setEditable(false)
        .setStrokeColor(NavDestination.argb(255, 233, 242, 255))
        .annotation as AxisMarkerAnnotation

    val lineLabel =
        ixveVioBuilder.createLocaleProvider().setFillColor(NavDestination.argb(255, 233, 242, 255))
            .annotation as HorizontalAxisAnnotation

    val bandAnnotation: AxisMarkerAnnotation =
        ixveVioBuilder.createCountryDetector()
            .setFillColor(0xFFFFFFFF.toInt())
            .setAnnotationSurface(ChartPlacement.YAxis)
            .setEditable(false)
            .setStrokeColor(NavDestination.argb(255, 70, 116, 244))
            .annotation

    val bandLabel =
        ixveVioBuilder.createLocaleProvider().setFillColor(NavDestination.argb(255, 70, 116, 244))
            .annotation

    /**
     * Final, so subclasses cannot drop or reorder these four annotations; the list order here is
     * the order the annotations are handed out in.
     */
    final override fun getRenderables(): List<BaseAnnotation> =
        listOf(lineAnnotation, lineLabel, bandLabel,bandAnnotation)


    override fun setData(data: List<CandlestickItem>) {
        super.setData(data)
        // On an empty list last is null, so both y1 values are cleared to null rather than kept
        // from earlier data.
        val last = data.lastOrNull()

        lineLabel.y1 = last?.close
        lineAnnotation.y1 = last?.close

    }

    override fun addPoint(item: CandlestickItem) {
        super.addPoint(item)
        lineLabel.y1 = item.close
        lineAnnotation.y1 = item.close
    }


    override fun updatePoint(item: CandlestickItem) {
        super.updatePoint(item)
        lineLabel.y1 = item.close
        lineAnnotation.y1 = item.close
    }


}
