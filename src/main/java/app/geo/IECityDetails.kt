/*
 * Pairs an IECity with its level lists and progress; the string form leaves out maxLevel and
 * progress, unlike the default data class output.
 */
package app.geo

data class IECityDetails(
    val city: IECity,
    val currentLevel: Int,
    val maxLevel: Int,
    val levels: List<Any>,
    val things: List<Any>,
    val progress: LevelProgress
) {
    // Lists are shown by size only.
    override fun toString(): String =
        "IECityDetails(city=$city, currentLevel=$currentLevel, levels=${levels.size}, things=${things.size})"
}
