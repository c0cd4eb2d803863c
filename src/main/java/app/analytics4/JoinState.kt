/*
 * Wraps a CompletableDeferred as the join case of AnalyticsRepositoryJoin and exposes it only as a
 * read-only Deferred; equality and hashing follow the deferred's own equals and hashCode.
 */
package app.analytics4

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** Join step holding the [deferred] result to wait for. */
public class JoinState(deferred: CompletableDeferred<*>) : AnalyticsRepositoryJoin() {
    public val deferred: Deferred<*> = deferred

    override fun equals(other: Any?): Boolean =
        this === other || (other is JoinState && deferred == other.deferred)

    override fun hashCode(): Int = deferred.hashCode()
    override fun toString(): String = "Join(deferred=$deferred)"
}
