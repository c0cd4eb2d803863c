package app.ui.click

/** The bets page's events (lost): a bet placed, after which the list reloads. */
sealed class LotBetsEvent {
    object SuccessAuctionBetting : LotBetsEvent()
}
