/*
 * On zoom reset, writes a preset date range onto the default X axis of the surface. Any error
 * during the reset is logged rather than thrown.
 */
package chart2

import app.chart.AxisCore
import app.gesture.ZoomResetBehavior
import logging.LogHolder
import com.ixvevio.data.model.a_2
import java.util.Date

class DateRangeApplier(val defaultDateRange: a_2) : ZoomResetBehavior() {

    override fun resetZoom() {
        try {
            val chartSurface = surface!!
            // Both ends are converted from Dates to epoch milliseconds as doubles. If either end
            // is null, nothing changes.
            val min = (defaultDateRange.b as Date?)?.time?.toDouble()
            val max = (defaultDateRange.c as Date?)?.time?.toDouble()
            if (min != null && max != null) {
                // Only the axis with id DefaultAxisId is updated, and only when the X axis list
                // exists and is non-empty.
                chartSurface.xAxes
                    ?.takeIf { it.size > 0 }
                    ?.getAxisById("DefaultAxisId")
                    ?.let {
                        (it as AxisCore).defaultRange?.m(min, max)
                    }
            }
        } catch (t: Throwable) {
            LogHolder.logger.k()
        }
    }
}
