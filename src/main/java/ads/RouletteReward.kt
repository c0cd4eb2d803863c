package ads

import app.selvovo.com.domain.models.MoneyType
import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle; its fields must serialize too.
 */
class RouletteReward : Serializable {
    val sectionCount: Int
    val type: MoneyType
    val multipliers: List<Int>

    /** The wheel and its view model read the reward's money type under this name. */
    val moneyType: MoneyType get() = type

    constructor(sectionCount: Int, type: MoneyType, multipliers: List<Int>) {
        this.sectionCount = sectionCount
        this.type = type
        this.multipliers = multipliers
    }
}
