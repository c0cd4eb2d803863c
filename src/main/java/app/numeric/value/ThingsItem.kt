package app.numeric.value

import app.geo.Dimensions
import com.google.android.material.internal.p_2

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
    val position: p_2,
    val rotatedPosition: p_2,
    val kind: ItemKind,
    val dimensions: List<Dimensions>
)
