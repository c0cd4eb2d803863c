package store

/*
 * The graph's memory stores (AppComponent's and AppDataCoordinator's imports) are the app.state2 holders that
 * stand under other names: AppInitializer clears the ads repository's entries (memory store),
 * MessageUseCase emits on the remote pager's events (pager store); the deals, leaderboard and
 * tournament stores are the three event holders nothing else uses.
 */
typealias MemoryStore = app.state2.EntryStore
typealias PagerStore = app.state2.EventsHolder
typealias DealsStore = app.state2.EventChannelHolder2
typealias LeaderboardStore = app.state2.EventChannelHolder3
typealias TournamentStore = app.state2.EventChannelHolder4
