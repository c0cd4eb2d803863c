package app.numeric.value

import app.geo.Dimensions
import app.geo.LevelProgress

/**
 * A shop thing: its money and coin prices (weight, volume), its level position now and before the
 * last purchase, whether it is bought, and its level table (level, points).
 */
data class ThingsItem(
    val id: String,
    val name: String,
    val amount: Int,
    val weight: Double,
    val volume: Double,
    val position: LevelProgress,
    val rotatedPosition: LevelProgress,
    val kind: ItemKind,
    val dimensions: List<Dimensions>
)
