package app.dordevo.repair

import app.city.City
import app.geo.BreakingState

/**
 * Immutable screen state, changed only by passing (RepairState) -> RepairState mappers that return
 * an updated copy.
 */
data class RepairState(
    val city: City,
    val repairLoading: Boolean,
    val finishLoading: Boolean,
    val detailsLoading: Boolean,
    val timer: Long,
    val adTimer: Long,
    val fullMinutesDuration: Int,
    val boostMinutesDuration: Int,
    val defaultMoneyPrice: Double,
    val instantRenovationCoins: Double,
    val breaking: BreakingState?
) {
    /**
     * Zero and negative values both count as stopped.
     */
    val isTimerRunning: Boolean
        get() = timer > 0

    override fun toString(): String =
        "State(city=$city, repairLoading=$repairLoading, finishLoading=$finishLoading, " +
            "detailsLoading=$detailsLoading, timer=$timer, adTimer=$adTimer, " +
            "fullMinutesDuration=$fullMinutesDuration, boostMinutesDuration=$boostMinutesDuration, " +
            "defaultMoneyPrice=$defaultMoneyPrice, instantRenovationCoins=$instantRenovationCoins, " +
            "breaking=$breaking)"
}
