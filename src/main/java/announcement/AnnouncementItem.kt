package announcement

/**
 * One announcement as the app keeps it (MappingCollector maps the stored `app.data.Announcement`
 * rows to these): its id and type, whether it is for subscribers only, when it expires (epoch
 * milliseconds) and whether it was shown.
 */
data class AnnouncementItem(
    val id: String,
    val type: String,
    val isForSubscribers: Boolean,
    val expiredAt: Long,
    val isShown: Boolean,
)
