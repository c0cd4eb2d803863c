/*
 * Describes one sector of the wheel: its id, its type and optional reward text.
 */
package app.ui.views

data class WheelSection(
    val id: String,
    val type: SectionType,
    val reward: String?
)
