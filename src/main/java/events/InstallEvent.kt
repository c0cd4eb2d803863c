package events

/** What the analytics client sends with an event: the install's referrer and the event's labels. */
data class InstallEvent(
    val referrer: String?,
    val appsflyerId: String?,
    val screen: String?,
    val group: String?,
    val format: String?,
    val sessionId: String?,
)
