package app.auction.sync

/**
 * The auction's client as AuctionRepository and AppComponent name it: the first commit's auction
 * client BetService (the bet, the day's lots, a lot's bets, one lot), which also holds the lot on
 * sale now and the pages of the day's lots that they read.
 */
typealias AuctionServiceClient = app.rpc2.BetService
