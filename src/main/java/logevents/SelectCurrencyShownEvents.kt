package logevents

import analytics.events.TournamentScreenEvent

/** The pair selector's shown events (SelectCurrencyPairDialogFragment logs them), under its screens' names. */
object TradingSelectCurrencyShownEvent : TournamentScreenEvent("trading_select_currency", 2)
object TournamentTradingSelectCurrencyShownEvent : TournamentScreenEvent("tournament_trading_select_currency", 2)
