package client

/*
 * The graph's client names (AppComponent's and AppDataCoordinator's imports) are the app.rpc2 clients that stand
 * under other names: the market service's client (the deals paging source's), the continents and
 * the empire's users clients, and the social source's (AppDataCoordinator role 23) experience, experience
 * leaderboard and levels clients.
 */
typealias DealsClient = app.rpc2.ItemStub
typealias ContinentClient = app.rpc2.ItemClient
typealias UserClient = app.rpc2.InfoClient
typealias FriendsClient = app.rpc2.TournamentClient
typealias ChatClient = app.rpc2.EventClient
typealias MessageClient = app.rpc2.RewardClient
