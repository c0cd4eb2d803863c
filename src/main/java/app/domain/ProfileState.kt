/*
 * Immutable snapshot of the whole profile screen, built from one sub-state per section plus the
 * remaining auction time.
 */
package app.domain

data class ProfileState(
    val userState: UserState,
    val balanceState: BalanceState,
    val statisticState: StatisticState,
    val achievementsState: AchievementsState,
    val ratingState: RatingState,
    val dordeVoState: DordeVoState,
    val auctionTimeLeft: Long
) {
    /**
     * Prints the prefix "State(" rather than the class name, listing every field in declaration
     * order.
     */
    override fun toString(): String =
        "State(userState=$userState, balanceState=$balanceState, statisticState=$statisticState, " +
            "achievementsState=$achievementsState, ratingState=$ratingState, " +
            "dordeVoState=$dordeVoState, auctionTimeLeft=$auctionTimeLeft)"
}
