package app.dto

/**
 * Both fields are non-null Ints keyed exactly by their property names.
 */
class LevelRewardDto(
    @xk.b_2("level")
    val level: Int,
    @xk.b_2("amount")
    val amount: Int
)
