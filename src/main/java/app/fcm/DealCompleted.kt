/*
 * Reads a completed-deal push payload into typed fields and hands them back as key-value pairs.
 * Each field accepts only a String value and falls back to a default when its key is absent or the
 * text cannot be parsed, so a profit of "abc" becomes 0.0.
 */
package app.fcm

import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.DomainFactory
import app.selvovo.game.GlobalDomain
import java.time.LocalDateTime
import java.time.ZonedDateTime

class DealCompleted(data: Map<String, Any>) : NotificationMode() {

    val dealId: String = data["id"] as? String ?: "none"
    val completedBy: String = data["completed_by"] as? String ?: "none"

    val dealType: String = data["deal_type"] as? String ?: "BUY"

    val profit: Double = (data["profit"] as? String)?.toDoubleOrNull() ?: 0.0

    /**
     * Local date-time text becomes epoch seconds at the device's current offset. Absent text falls
     * back to the current time, while malformed text makes parse throw.
     */
    val completedAt: Long = (data["completed_at"] as? String)
        ?.let { LocalDateTime.parse(it).toEpochSecond(ZonedDateTime.now().offset) }
        ?: (System.currentTimeMillis() / 1000)

    val domain: Domain =
        (data["domain"] as? String)?.let { DomainFactory.fromSlug(slug = it) } ?: GlobalDomain()

    override fun getPriority(): MessagePriority {
        return MessagePriority.IN_APP_MESSAGE_PRIORITY
    }

    fun toPairs(): List<Pair<String, Any?>> {
        return listOf(
            "id" to dealId,
            "domain" to domain.name,
            "completed_by" to completedBy,
            "completed_at" to completedAt,
            "profit" to profit,
            "category" to DealCategory.CLOSED,
            "deal_type" to dealType
        )
    }

}
