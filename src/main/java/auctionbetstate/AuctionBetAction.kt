package auctionbetstate

/**
 * What the bet dialog sends to AuctionBetViewModel.onAction.
 */
sealed interface AuctionBetAction {
    object PlaceBet : AuctionBetAction

    class ChangeAmount(val amount: Double?) : AuctionBetAction
}
