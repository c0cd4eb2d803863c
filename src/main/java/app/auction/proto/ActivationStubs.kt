package app.auction.proto

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the inventory service's calls (an owner's items in full or light, activating some
 * of them). Their generated holder was lost; the service is named here after it.
 */
object ActivationStubs {
    const val SERVICE_NAME = "app.auction.proto.Inventory"

    private val list by lazy { unaryMethod(SERVICE_NAME, "List", ItemSearchRequest.getDefaultInstance(), OfferPage.getDefaultInstance()) }
    private val listLight by lazy {
        unaryMethod(SERVICE_NAME, "ListLight", ItemSearchRequest.getDefaultInstance(), ItemList.getDefaultInstance())
    }
    private val activateMultiple by lazy {
        unaryMethod(SERVICE_NAME, "ActivateMultiple", OwnedItemIds.getDefaultInstance(), EmptyMessage.getDefaultInstance())
    }

    @JvmStatic
    fun getListMethod(): MethodDescriptor<ItemSearchRequest, OfferPage> = list

    @JvmStatic
    fun getListLightMethod(): MethodDescriptor<ItemSearchRequest, ItemList> = listLight

    @JvmStatic
    fun getActivateMultipleMethod(): MethodDescriptor<OwnedItemIds, EmptyMessage> = activateMultiple
}
