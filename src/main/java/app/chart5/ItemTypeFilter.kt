/*
 * Type predicates for list items, each shared instance matching one model class by its kind; the
 * list and index arguments are ignored.
 */
package app.chart5

import chartoptions.ChartTypeModel
import chartoptions.ExtensionContainer
import chartoptions.TimeFrameModel
import app.indicators.ChartAnnotation
import app.selvovo.com.data.entity.chart.ChartExtension

class ItemTypeFilter(
    private val kind: Int,
) : Function3<Any?, MutableList<Any>, Int, Boolean> {

    companion object {
        val CHART_TYPE_MATCHER = ItemTypeFilter(0)
        val ANNOTATION_MATCHER = ItemTypeFilter(1)
        val EXTENSION_MATCHER = ItemTypeFilter(2)
        val EXTENSION_CONTAINER_MATCHER = ItemTypeFilter(3)
        val TIME_FRAME_MATCHER = ItemTypeFilter(4)
    }

    /**
     * Any kind other than 0 to 3 falls through to the time-frame check.
     */
    override fun invoke(p1: Any?, p2: MutableList<Any>, idx: Int) =
        when (kind) {
            0 -> p1 is ChartTypeModel
            1 -> p1 is ChartAnnotation
            2 -> p1 is ChartExtension
            3 -> p1 is ExtensionContainer
            else -> p1 is TimeFrameModel
        }
}
