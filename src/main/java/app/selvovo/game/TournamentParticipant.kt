package app.selvovo.game

import app.selvovo.com.domain.models.market.MarketItem

/**
 * One row of a tournament or leaderboard rating, as LeaderboardRepository maps it from the
 * server's ranking entries.
 */
data class TournamentParticipant(
    val position: Int,
    val id: String,
    val isMaskedUser: Boolean,
    val nickname: String,
    val country: String,
    val avatar: String,
    val deals: Int,
    val winRatio: Double,
    val totalPnl: Double,
    val assetsWorth: Double,
    val balance: Double,
    val score: String,
    val experience: Long? = null,
    val isPremium: Boolean,
    val activatedMarketIds: List<Int>,
    // Read by the rating row (RatingViewHolder); nothing maps them from the server yet.
    val properties: MutableList<MarketItem> = mutableListOf(),
    val money: Long? = null,
) {
    // The trader screen's pager reads the row under the statistics' names (the lost models.StatisticInfo). The row
    // has no losses, best or worst deal or streaks: those stay zero or null.
    val winCount get() = Math.round(deals * winRatio).toInt()
    val dealsCount get() = deals
    val profit get() = totalPnl
    val loss get() = 0.0
    val maxProfit get() = 0.0
    val maxLoss get() = 0.0
    val winStreak: Int? get() = null
    val loseStreak: Int? get() = null
    val place: Int? get() = position
    // The trader screen's view model reads the row's level and level progress (the lost model.Statistic's): the row
    // holds neither, so they are the screen's "none yet" (a level of 0 and progress of -1 leave its level and bar as
    // they are).
    val level get() = 0
    val progress get() = -1f
}
