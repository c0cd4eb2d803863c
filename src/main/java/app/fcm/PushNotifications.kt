package app.fcm

import app.selvovo.com.domain.models.TournamentType

// The push notifications that PushPayloadParser builds and GenericNavAction reads, which stand
// nowhere else in this version: the fields are the push data's as the parser hands them in.

/** A market level cleared ("trading:market-level-cleared"): the level, its id and its money. */
class LevelClearedNotification(val levelNumber: Int, val id: String, val levelMoney: Double) : NotificationMode() {
    override fun getPriority() = MessagePriority.IN_APP_MESSAGE_PRIORITY
}

/** The daily reward can be taken ("trading:take-daily-reward"). */
class DailyRewardNotification : NotificationMode() {
    override fun getPriority() = MessagePriority.ONLY_NOTIFICATION
}

/** A tournament of [type] started. */
class TournamentStartedNotification(val type: TournamentType) : NotificationMode() {
    override fun getPriority() = MessagePriority.ONLY_NOTIFICATION
}

/** A tournament of [type] won: the profit, place and balance it ended with (null when the push lacks them). */
class TournamentWonNotification(
    val profit: Double?,
    val place: Int?,
    val balance: Double?,
    val type: TournamentType,
    val id: String
) : NotificationMode() {
    override fun getPriority() = MessagePriority.IN_APP_MESSAGE_PRIORITY
}

/** An open deal is about to be closed automatically. */
class AutoCloseWarningNotification : NotificationMode() {
    override fun getPriority() = MessagePriority.ONLY_NOTIFICATION
}

/** An open deal was closed automatically. */
class AutoClosedNotification : NotificationMode() {
    override fun getPriority() = MessagePriority.ONLY_NOTIFICATION
}

/** An auction lot's push: its data (`lot_id`, `price`). */
class AuctionNotification(@JvmField val data: Map<String, Any>) : NotificationMode() {
    override fun getPriority() = MessagePriority.ONLY_NOTIFICATION
}

/** A property that needs renovation: its data (`object_key`). */
class RenovationNotification(@JvmField val data: Map<String, Any>) : NotificationMode() {
    override fun getPriority() = MessagePriority.ONLY_NOTIFICATION
}

/** A balance's push: the balance's [id]. */
class BalanceNotification(@JvmField val id: String) : NotificationMode() {
    override fun getPriority() = MessagePriority.ONLY_NOTIFICATION
}
