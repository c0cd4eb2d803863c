package app.account

import io.grpc.MethodDescriptor

/**
 * Descriptors of the user profile service's calls (an owner's profile read, update and deletion,
 * and the list of users a filter picks). Their generated holder was lost; the service is named here
 * after it, and the game-server stand-in serves it under this name.
 */
object UserStubs {
    const val SERVICE_NAME = "app.account.Users"

    private val receive by lazy { unaryMethod(SERVICE_NAME, "Receive", IdMessage.getDefaultInstance(), User.getDefaultInstance()) }
    private val update by lazy { unaryMethod(SERVICE_NAME, "Update", IdentifiedData.getDefaultInstance(), User.getDefaultInstance()) }
    private val delete by lazy { unaryMethod(SERVICE_NAME, "Delete", Identifier.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", ItemFilterRequest.getDefaultInstance(), ItemListResponse.getDefaultInstance()) }

    @JvmStatic
    fun getReceiveMethod(): MethodDescriptor<IdMessage, User> = receive

    @JvmStatic
    fun getUpdateMethod(): MethodDescriptor<IdentifiedData, User> = update

    @JvmStatic
    fun getDeleteMethod(): MethodDescriptor<Identifier, EmptyMessage> = delete

    @JvmStatic
    fun getListMethod(): MethodDescriptor<ItemFilterRequest, ItemListResponse> = list
}
