/*
 * Notification-only mode that looks up the payload's domain slug through EnvFinder.
 */
package app.fcm

import app.selvovo.game.DealsScope
import app.selvovo.game.EnvFinder

class DomainNotification(data: Map<String, Any>) : NotificationMode() {

    /**
     * Null when the domain key is missing or not text.
     */
    val domain: DealsScope?

    init {
        this.domain = (data["domain"] as? String)?.let { EnvFinder.findBySlug(slug = it) }
    }

    override fun getPriority(): MessagePriority {
        return MessagePriority.ONLY_NOTIFICATION
    }

}
