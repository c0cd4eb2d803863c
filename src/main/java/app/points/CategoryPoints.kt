/*
 * Immutable pairing of a point count with its category, compared by value.
 */
package app.points

data class CategoryPoints(
    val points: Int,
    val category: AnnotationBase,
)
