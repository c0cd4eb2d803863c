package app.analytics2

/*
 * Lost: the disable-widget dialog's close and disable events, beside its dont-disable one
 * (UnsubscribeWidgetPushDontDisableEvent: code 8, its button's sub-label).
 */
object UnsubscribeWidgetPushClosedAnalytics : ScreenViewEvent(8, "unsubscribe_widget_push", "closed", true)
object UnsubscribeWidgetPushDisableAnalytics : ScreenViewEvent(8, "unsubscribe_widget_push", "disable", true)
