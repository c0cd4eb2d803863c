package app.shop

import android.app.Activity
import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * R8 merged several helpers under this name (the shop's gRPC method holders, the renderer's image
 * lookup, the typeface reader); written so far: MainActivity's call and the descriptors of the shop's
 * chest calls (open a chest for its rewards, the chests on sale: ShopRepository's shopChestsClient),
 * whose service is named here after it. register(activity) is
 * called once per onCreate; nothing in the tree reads what it registered, so it keeps the activity
 * weakly for the time it lives and nothing more.
 */
object CodecFactory {
    const val SERVICE_NAME = "app.shop.Chests"

    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", OwnerIdRequest2.getDefaultInstance(), RewardsResponse.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerIdRequest.getDefaultInstance(), ShopItemList.getDefaultInstance()) }

    @JvmStatic fun getBuyMethod(): MethodDescriptor<OwnerIdRequest2, RewardsResponse> = buy
    @JvmStatic fun getListMethod(): MethodDescriptor<OwnerIdRequest, ShopItemList> = list

    private var registered: java.lang.ref.WeakReference<Activity>? = null

    @JvmStatic
    fun register(activity: Activity) {
        registered = java.lang.ref.WeakReference(activity)
    }
}
