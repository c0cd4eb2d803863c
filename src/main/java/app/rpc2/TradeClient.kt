package app.rpc2

/**
 * The wallet-transfer client under the name the dependency graph (case 55) and UserRepository give it:
 * the same constructor (channel holder, authenticator); its `submitOrder(domain, amount, type)` is
 * [StatsService.create] with the type's key as the transfer's message.
 */
typealias TradeClient = StatsService
