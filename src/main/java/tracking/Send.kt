package tracking

import analytics.events.ParamsEvent
import app.game.proto.Analytics

/** Logs the event to analytics, as the screens' Analytics.track does. */
fun ParamsEvent.send() = Analytics.track(this)
