/*
 * An AppEvent carrying one id string, with equality based on that id.
 */
package app.ads

data class UpdateIdAppflayer(
    val id: String,
) : AppEvent
