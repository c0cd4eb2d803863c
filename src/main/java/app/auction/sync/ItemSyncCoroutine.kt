/*
 * Runs item operations for one fixed list of MarketItem values against collaborators it casts out
 * of an AppDataCoordinator. It can activate the items through the gateway, search activated items
 * owned by their owners, fetch them through an item stub, or write them into a local data store.
 * The methods are independent, and none reads another's results.
 */
package app.auction.sync

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.auction.proto.ItemFilter
import app.auction.proto.ItemGrpc
import app.auction.proto.ItemSearchRequest
import app.selvovo.com.domain.models.market.MarketItem
import app.data.Category
import app.data.ContextHolderH
import app.data.MarketDataStore
import app.data.ShopItem2
import app.mappers.toMarketItem
import app.mappers.toOwnedItems
import app.rpc2.ItemStub
import app.dispatch.AppGateway

internal class ItemSyncCoroutine(
    private val owner: AppDataCoordinator,
    private val items: List<MarketItem>,
) {

    suspend fun activateItems(): Any? {
        // The cast throws ClassCastException when the member holds another type; the casts in the
        // methods below behave the same way.
        val gateway = owner.f as AppGateway
        val items = items
        return gateway.activateMultiple(items)
    }


    suspend fun fetchOwnedItems(): List<Any> {
        val gateway = owner.f as AppGateway
        val items = items
        // The filter carries the gateway's locale, every item's owner id and activated set to
        // true. An item with a null user makes the !! throw before any request is sent.
        val response = ItemSearchRequest.newBuilder()
            .setFilter(
                ItemFilter.newBuilder()
                    .setLanguageCode(gateway.primary.locale)
                    .addAllOwnerIds(items.map { it.user!!.ownerId })
                    .setActivated(true)
                    .build()
            )
            .build()
            .let { ItemGrpc.getListLightMethod().callRpc(gateway, it) }
        return toOwnedItems(response)
    }


    suspend fun fetchMarketItems(): List<Any> {
        val stub = owner.c as ItemStub
        val items = items
        val response = stub.fetchAll(items = items)
        // Each returned proto item is converted with toMarketItem, keeping the response order.
        return response.itemsList.map { it.toMarketItem() }
    }


    /**
     * Builds one ShopItem2 per item by copying the category fields. Rarity and category type are
     * stored by enum name, and price is stored as a string.
     */
    suspend fun syncItemsToStore() {
        val holder = owner.d as ContextHolderH
        val items = items
        val shopItems = items.map { item ->
            ShopItem2.newBuilder()
                .setId(item.id)
                .setOwnerId(item.user!!.ownerId)
                .setCategory(
                    Category.newBuilder()
                        .setId(item.category.id)
                        .setTitle(item.category.title)
                        .setBeamColour(item.category.beamColor)
                        .setIconBackgroundColour(item.category.bgColor)
                        .setType(item.category.type.name)
                        .build()
                )
                .setRarity(item.rarity.name)
                .setAmount(item.amount)
                .setBought(item.bought)
                .setIcon(item.icon)
                .setColour(item.colour)
                .setPrice(item.price.toString())
                .setIsActivated(item.user!!.isActivated)
                .setPoints(item.points)
                .build()
        }
        // Mapping finishes before this call, so a null user throws before the store is touched.
        // updateData applies the replacement to the current stored value as one read-modify-write.
        MarketDataStore.getDataStore5(holder.context).updateData { current ->
            current.replaceItems(shopItems)
        }
    }
}
