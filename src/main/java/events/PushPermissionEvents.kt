package events

import analytics.events.ScreenNameEvent

// The notification permission screen's screen views, one per source that opens it (in the dialogs' class).
object PushPermissionStartEvent : ScreenNameEvent("push_permission_start", 10)
object PushPermissionTradeEvent : ScreenNameEvent("push_permission_trade", 10)
object PushPermissionAuctionEvent : ScreenNameEvent("push_permission_auction", 10)
object PushPermissionInvestEmpireEvent : ScreenNameEvent("push_permission_invest_empire", 10)
object PushPermissionDailyBonusEvent : ScreenNameEvent("push_permission_daily_bonus", 10)
object PushPermissionChallengesEvent : ScreenNameEvent("push_permission_challenges", 10)
