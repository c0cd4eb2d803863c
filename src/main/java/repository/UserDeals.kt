package repository

import app.auction.sync.UserRepository
import app.selvovo.com.domain.models.Domain

/**
 * Lost: the user repository's load of a trader's deals (TraderViewModel's loadDeals, which keeps no result). No client
 * of this version asks for another player's deals (the deals service lists the caller's own), so it loads nothing.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun UserRepository.loadDeals(domain: Domain, ownerId: String) = Unit
