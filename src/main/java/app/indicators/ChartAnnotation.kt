/*
 * Holds one chart annotation: mutable anchor coordinates, with second point optional.
 */
package app.indicators

data class ChartAnnotation(
    val id: Long,
    val type: ChartAnnotationType,
    var x1: Long,
    var x2: Long?,
    var y1: Double,
    var y2: Double?
)
