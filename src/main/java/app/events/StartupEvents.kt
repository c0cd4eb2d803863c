package app.events

import app.analytics2.AnalyticsEvent
import app.analytics2.ScreenViewBase
import app.analytics2.StringValue
import app.analytics2.UserAttribute

/*
 * Lost: the start's analytics events that AppStartup2 sends through AnalyticsReporter (its timed
 * steps are SimpleTradeAction, as StepReporter sends the sign-in's). The first launch goes out
 * under "first_launch"; the player's id is a profile attribute; the widget's deep links are the widget
 * actions (AnalyticsEvent's kind 25, "widget"/"widget_actions") named after the link they open.
 */
object FirstLaunchEvent : ScreenViewBase(true, "first_launch", "first_launch", "", null)

class UserIdProperty(userId: String) : UserAttribute(2, "user_id", StringValue(userId))

sealed class WidgetEvent(action: String) : AnalyticsEvent(action, 25, true)
object WidgetBuyEvent : WidgetEvent("buy")
object WidgetSellEvent : WidgetEvent("sell")
object WidgetDealsEvent : WidgetEvent("deals")
object WidgetLobbyEvent : WidgetEvent("lobby")
object WidgetDailyRewardEvent : WidgetEvent("daily_reward")
object WidgetDisableEvent : WidgetEvent("disable_widget")
