package app.feed

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the notifications service's calls (an owner's feed page, its unread status, its
 * category settings, switching a category, marking one read, deleting some). Their generated holder
 * was lost; the service is named here after it.
 */
object RecordServiceGrpc {
    const val SERVICE_NAME = "app.feed.Notifications"

    private val list by lazy { unaryMethod(SERVICE_NAME, "List", QueryRequest.getDefaultInstance(), ItemPage.getDefaultInstance()) }
    private val status by lazy { unaryMethod(SERVICE_NAME, "Status", UserLocale.getDefaultInstance(), UnreadStatus.getDefaultInstance()) }
    private val get by lazy { unaryMethod(SERVICE_NAME, "Get", OwnerRequest.getDefaultInstance(), CategoryList.getDefaultInstance()) }
    private val toggle by lazy {
        unaryMethod(SERVICE_NAME, "Toggle", OwnerCategory.getDefaultInstance(), NotificationSettings.getDefaultInstance())
    }
    private val read by lazy { unaryMethod(SERVICE_NAME, "Read", OwnerRef.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }
    private val delete by lazy { unaryMethod(SERVICE_NAME, "Delete", OwnerIdList.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }

    @JvmStatic
    fun getListMethod(): MethodDescriptor<QueryRequest, ItemPage> = list

    @JvmStatic
    fun getStatusMethod(): MethodDescriptor<UserLocale, UnreadStatus> = status

    @JvmStatic
    fun getGetMethod(): MethodDescriptor<OwnerRequest, CategoryList> = get

    @JvmStatic
    fun getToggleMethod(): MethodDescriptor<OwnerCategory, NotificationSettings> = toggle

    @JvmStatic
    fun getReadMethod(): MethodDescriptor<OwnerRef, EmptyMessage> = read

    @JvmStatic
    fun getDeleteMethod(): MethodDescriptor<OwnerIdList, EmptyMessage> = delete
}
