package app.dordevo.repair

import app.city.City
import app.deeplink.CurrencyFormatter
import app.geo.BreakingState
import app.selvovo.com.domain.models.MoneyType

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

    /** What the screen repairs: the one renovation the city needs until it starts, none while it runs. */
    val injuries: Int
        get() = if (isTimerRunning) 0 else 1

    /** Whether the screen offers the whole repair at once: while the city needs one. */
    val isRepairAllVisible: Boolean
        get() = injuries > 0

    /** The repair's coins, [rate] times, as the screen shows them: 1000.0 is "1,000 Coins". */
    fun costWithCurrency(rate: Double = 1.0): String =
        CurrencyFormatter.formatAmount(instantRenovationCoins * rate, "") + " " + MoneyType.Coins

    override fun toString(): String =
        "State(city=$city, repairLoading=$repairLoading, finishLoading=$finishLoading, " +
            "detailsLoading=$detailsLoading, timer=$timer, adTimer=$adTimer, " +
            "fullMinutesDuration=$fullMinutesDuration, boostMinutesDuration=$boostMinutesDuration, " +
            "defaultMoneyPrice=$defaultMoneyPrice, instantRenovationCoins=$instantRenovationCoins, " +
            "breaking=$breaking)"
}
