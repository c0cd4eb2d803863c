package rentlevelsui

/** The rent levels of a city as the rules dialog lists them, and the level the city has reached. */
data class RentLevelsState(
    val levels: List<Any>,
    val currentLevel: Int,
)
