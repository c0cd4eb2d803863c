/*
 * Flattens a deal into a database row: key fields become columns and the whole deal is also kept
 * as JSON.
 */
package app.mappers

import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DomainFactory
import app.selvovo.game.GlobalDomain
import j6.DealEntity
import kotlinx.serialization.json.Json

/** A deal as the closed_deals table stores it (moved here from DomainMappers, which stays out). */
fun DealItem.toEntity(json: Json): DealEntity {
    val dealId = id
    val dealLocalId = localId
    val cancelable = isCancelable
    val openedAtMillis = openedAt.time
    val completedAtMillis = completedAt.time
    val dealOwnerId = ownerId
    // A GlobalDomain slug gives "GLOBAL", every other known slug "WEEK-TOURNAMENT"; a slug for
    // which fromSlug returns null throws NullPointerException.
    val domainName = if (DomainFactory.fromSlug(domain)!! is GlobalDomain) "GLOBAL" else "WEEK-TOURNAMENT"
    val statusName = status?.firebaseName ?: ""
    return DealEntity(
        dealId,
        dealLocalId,
        cancelable,
        openedAtMillis,
        completedAtMillis,
        dealOwnerId,
        domainName,
        statusName,
        json.encodeToString(DealItemSerializer, this)
    )
}
