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
)
