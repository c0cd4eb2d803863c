package app.ui.click

/**
 * The common base of the auction screens' arguments (AuctionIdArgs, EmptyRecyclerAdapter).
 */
abstract class BaseArgs
