/*
 * Holds every value the dashboard shows as one immutable snapshot that the view model replaces
 * through copy, with separate flags for the transaction load and the balance load.
 */
package app.adapter

data class DashboardState(
    val loading: Boolean,
    val balanceLoading: Boolean,
    val coins: Int, // Total user coins
    val balance: Double,
    val profit: Double,
    val invested: Double,
    val available: Double,
    val limits: Int,
    val transactions: List<app.selvovo.game.TimestampedBase>,
    val isPremium: Boolean,
    val level: Int?,
    val levelProgress: Float,
    val photoUrl: String,
    val customization: List<Any>,
    val challengesCount: Int,
    val exp: Int,
)
