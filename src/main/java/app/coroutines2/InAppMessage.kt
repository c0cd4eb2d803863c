/*
 * A message value for in-app banners, holding its display fields plus an identity and timing
 * stamped at construction: the id from the wall clock in milliseconds, a creation time, and a
 * fixed time to live. Equality and hashing compare every field, the stamps included, so two
 * messages built with identical content at different moments are not equal.
 */
package app.coroutines2

import java.time.LocalDateTime
import kotlin.time.Duration.Companion.seconds

class InAppMessage(
    val scope: String?,
    val title: String,
    val body: String,
    val action: String,
    val route: String?,
    val icon: Int
) {
    val id: Long = System.currentTimeMillis()
    val createdAt: LocalDateTime = LocalDateTime.now()
    /**
     * Always 15 000 ms; the manager expires the current message and the view schedules its hide
     * using this value.
     */
    val ttl: Long = 15.seconds.inWholeMilliseconds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppMessage) return false
        if (id != other.id) return false
        if (scope != other.scope) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (action != other.action) return false
        if (createdAt != other.createdAt) return false
        if (route != other.route) return false
        return ttl == other.ttl
    }

    /**
     * Covers the same fields as equals, so a message can key the manager's deferred map.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (scope?.hashCode() ?: 0)
        result = result * 31 + icon
        result = result * 31 + title.hashCode()
        result = result * 31 + body.hashCode()
        result = result * 31 + action.hashCode()
        result = result * 31 + createdAt.hashCode()
        result = result * 31 + (route?.hashCode() ?: 0)
        result = result * 31 + ttl.hashCode()
        return result
    }

    override fun toString(): String =
        "InAppMessage(id=$id, scope=$scope, icon=$icon, title=$title, body=$body, action=$action, " +
            "createdAt=$createdAt, route=$route, ttl=$ttl)"
}
