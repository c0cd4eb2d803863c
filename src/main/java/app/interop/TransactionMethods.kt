package app.interop

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * The experience transactions service's List call (an owner's transactions, filtered as Stats
 * filters them). Its getter was lost beside Create and Stats (SharedUtils.kt); nothing reads its
 * answer but the stub, so it answers in the Stats page's form.
 */
object TransactionMethods {
    const val SERVICE_NAME = "tr_experience.protocol.experience.Transactions"

    private val list by lazy { unaryMethod(SERVICE_NAME, "List", SearchRequest.getDefaultInstance(), ItemsPage.getDefaultInstance()) }

    @JvmStatic
    fun getListMethod(): MethodDescriptor<SearchRequest, ItemsPage> = list
}
