/*
 * Reads one stored row by id via chartDao and decodes its json text into a DealItem with
 * DealItemSerializer, or deletes that row; the fetcher holds only the id and coordinator.
 */
package app.auction.sync

import kotlinx.serialization.json.Json as JsonCodec
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.com.domain.models.DealItem
import app.mappers.DealItemSerializer
import j6.DealEntity

class DealItemFetcher(
    private val itemId: String,
    private val dataSource: AppDataCoordinator
) {
    suspend fun delete() {
        (dataSource.c as AppDataBase).chartDao().deleteById(itemId)
    }

    suspend fun execute(): DealItem? = mapItem(fetchEntity())

    /**
     * A missing row gives null; malformed json makes decodeFromString throw.
     */
    private suspend fun mapItem(entity: DealEntity?): DealItem? = entity?.let {
        (dataSource.f as JsonCodec).decodeFromString(DealItemSerializer, it.json)
    }

    private suspend fun fetchEntity(): DealEntity? = (dataSource.c as AppDataBase).chartDao()
        .getById(itemId)
}
