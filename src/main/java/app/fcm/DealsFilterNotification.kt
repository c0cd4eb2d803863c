/*
 * Notification-only mode that resolves the payload's domain slug to a Domain, using GlobalDomain
 * when no slug is sent.
 */
package app.fcm

import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.DomainFactory
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain

class DealsFilterNotification(val data: Map<String, Any>) : NotificationMode() {
    /**
     * A slug that is present but not a String counts as absent. A slug that DomainFactory cannot
     * resolve makes the !! throw NullPointerException.
     */
    val domain: Domain = when (val domainSlug = data["domain"] as? String) {
        null -> GlobalDomain()
        else -> DomainFactory.fromSlug(slug = domainSlug)!!
    }

    init {
        // Domain is open, so any other subtype also maps to ALL.
        val filter = when (domain) {
            is GlobalDomain -> DealsFilter.ALL
            is WeekTournamentDomain -> DealsFilter.ALL
            else -> DealsFilter.ALL
        }
    }

    override fun getPriority(): MessagePriority {
        return MessagePriority.ONLY_NOTIFICATION
    }

}
