package level

/** An experience level of the levels list: its number and the experience that reaches it. */
data class LevelThreshold(val number: Int, val experience: Int)
