package app.account

import com.google.protobuf.MessageLite
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * Descriptors of the account service's calls (sign-in with a Firebase id token, premium transfer,
 * the logged-in check). Their generated holder was lost; the service is named here after it, and
 * the game-server stand-in serves it under this name.
 */
object AuthStubs {
    const val SERVICE_NAME = "app.account.Auth"

    private val login by lazy { unary("Login", TokenRequest.getDefaultInstance(), TokenResponse.getDefaultInstance()) }
    private val transferPremium by lazy {
        unary("TransferPremium", PurchaseInfo.getDefaultInstance(), EmptyMessage.getDefaultInstance())
    }
    private val userLoggedIn by lazy {
        unary("UserLoggedIn", OwnerIdEnvelope.getDefaultInstance(), OwnerIdEnvelope.getDefaultInstance())
    }

    @JvmStatic
    fun getLoginMethod(): MethodDescriptor<TokenRequest, TokenResponse> = login

    @JvmStatic
    fun getTransferPremiumMethod(): MethodDescriptor<PurchaseInfo, EmptyMessage> = transferPremium

    @JvmStatic
    fun getUserLoggedInMethod(): MethodDescriptor<OwnerIdEnvelope, OwnerIdEnvelope> = userLoggedIn

    private fun <Req : MessageLite, Resp : MessageLite> unary(name: String, request: Req, response: Resp) =
        MethodDescriptor.newBuilder<Req, Resp>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            .build()
}
