/*
 * In-app money message that is flattened, together with its referral flag, into key-value pairs.
 */
package app.fcm

class ReferralMoney(data: Map<String, Any>, val isReferral: Boolean) : NotificationMode() {
    /**
     * Only integer text parses, so "12.5" or a non-String value gives 0.
     */
    val money: Int = (data["money"] as? String)?.toIntOrNull() ?: 0

    override fun getPriority(): MessagePriority {
        return MessagePriority.IN_APP_MESSAGE_PRIORITY
    }

    fun toPairs(): List<Pair<String, Any?>> {
        return listOf(
            "money" to money,
            "is_referral" to isReferral
        )
    }
}
