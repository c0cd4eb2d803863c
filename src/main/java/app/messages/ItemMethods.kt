package app.messages

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the real-estate items service's calls (buy an item, open one, an owner's list).
 * Their generated holder was lost; the service is named here after it, and the message types are
 * the ones its callers send and read.
 */
object ItemMethods {
    const val SERVICE_NAME = "app.messages.Items"

    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", OwnerKey.getDefaultInstance(), EventLogger.getDefaultInstance()) }
    private val open by lazy { unaryMethod(SERVICE_NAME, "Open", OwnerKey.getDefaultInstance(), EventLogger.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerOnlyRecord.getDefaultInstance(), ContinentList.getDefaultInstance()) }

    @JvmStatic
    fun getBuyMethod(): MethodDescriptor<OwnerKey, EventLogger> = buy

    @JvmStatic
    fun getOpenMethod(): MethodDescriptor<OwnerKey, EventLogger> = open

    @JvmStatic
    fun getListMethod(): MethodDescriptor<OwnerOnlyRecord, ContinentList> = list
}
