package analytics.events

// The trading screen's screen views (lost), as the tournament ones in this package are built (type 2: trading).
object TradingMainEvent : TournamentScreenEvent("trading_main", 2)
object TournamentTradingMainEvent : TournamentScreenEvent("tournament_trading_main", 2)
object TradingDealSettingsEvent : TournamentScreenEvent("trading_deal_settings", 2)
