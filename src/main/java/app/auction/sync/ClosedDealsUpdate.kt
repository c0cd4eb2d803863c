/*
 * Stores domain deals through the ieBreakingDao in their external form and deletes stored deals by
 * domain type, with both calls moved onto the IO dispatcher.
 */
package app.auction.sync

import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.com.domain.models.DealItem
import app.mappers.toExternalDeal
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class y0_2(val c: AppDataBase, val f: JsonCodec)
{
    suspend fun insertItems(entities: List<DealItem>) {
        withContext(Dispatchers.IO) {
            // Every item is converted before one insert call, so an empty list still reaches
            // insertDeals.
            c.ieBreakingDao().insertDeals(entities.map { it.toExternalDeal(f) })
        }
    }

    // Removes the closed deals whose domain type is in the given list.
    suspend fun deleteByDomainTypes(types: List<DomainType>) {
        withContext(Dispatchers.IO) {
            c.ieBreakingDao().deleteByDomainTypes(types)
        }
    }
}
