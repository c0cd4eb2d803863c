package analytics.events

import kotlin.Pair

/** The player's answer on the notification permission screen ("yes"/"no"), under the source that opened it. */
class ResponseEvent(source: String, answer: String) : ParamsEvent("push_permission", Pair(source, answer))
