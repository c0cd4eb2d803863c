package app.account

import io.grpc.MethodDescriptor

/**
 * Descriptors of the account service's calls (sign-in with a Firebase id token, premium transfer,
 * the logged-in check). Their generated holder was lost; the service is named here after it, and
 * the game-server stand-in serves it under this name.
 */
object AuthStubs {
    const val SERVICE_NAME = "app.account.Auth"

    private val login by lazy { unaryMethod(SERVICE_NAME, "Login", TokenRequest.getDefaultInstance(), TokenResponse.getDefaultInstance()) }
    private val transferPremium by lazy {
        unaryMethod(SERVICE_NAME, "TransferPremium", PurchaseInfo.getDefaultInstance(), EmptyMessage.getDefaultInstance())
    }
    private val userLoggedIn by lazy {
        unaryMethod(SERVICE_NAME, "UserLoggedIn", OwnerIdEnvelope.getDefaultInstance(), OwnerIdEnvelope.getDefaultInstance())
    }

    @JvmStatic
    fun getLoginMethod(): MethodDescriptor<TokenRequest, TokenResponse> = login

    @JvmStatic
    fun getTransferPremiumMethod(): MethodDescriptor<PurchaseInfo, EmptyMessage> = transferPremium

    @JvmStatic
    fun getUserLoggedInMethod(): MethodDescriptor<OwnerIdEnvelope, OwnerIdEnvelope> = userLoggedIn
}
