package app.geo

import com.google.android.material.internal.p_2

/**
 * The generated equals still compares maxLevel and progress, which toString leaves out.
 */
data class IECityDetails(
    val city: IECity,
    val currentLevel: Int,
    val maxLevel: Int,
    val levels: List<Any>,
    val things: List<Any>,
    val progress: p_2
) {
    // Lists are shown by size only.
    override fun toString(): String =
        "IECityDetails(city=$city, currentLevel=$currentLevel, levels=${levels.size}, things=${things.size})"
}
