package app.events

import app.analytics2.ScreenViewBase

/**
 * One analytics event as its sender names it: [eventName] with {key: {value: param3}}, which
 * AnalyticsReporter sends (the push shown by NotifierManager, the push or shortcut opened by
 * AppStartup2).
 */
class TrackedEvent(isDefault: Boolean, eventName: String, key: String, value: String, param3: String? = null) :
    ScreenViewBase(isDefault, eventName, key, value, param3)
