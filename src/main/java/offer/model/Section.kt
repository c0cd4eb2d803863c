/*
 * Holds a section's id, its display text and a color as an Int.
 */
package offer.model

data class Section(
    val id: String,
    val text: String,
    val color: Int
)
