package app.selvovo.com.presentation.auction.dialogs.bet

/**
 * One-shot events of the auction bet dialog.
 */
interface AuctionBetEvent
