/*
 * Fetches purchase items from the coins client, and part level configs, which DomainMappers turns
 * into summaries one by one.
 */
package app.auction.sync

import app.mappers.DomainMappers

internal suspend fun ShopRepository.loadPurchaseItems() =
    shopCoinsClient.listPurchases().itemsList

internal suspend fun ShopRepository.loadLevelSummaries() =
    partsClient.fetchPartsLevelConfig()
        .levelConfigsList
        .map { config -> DomainMappers.toSummary(config) }
