package credits

import app.account.unaryMethod
import app.interop.BonusAccrualRequest
import io.grpc.MethodDescriptor

/**
 * The credits service's GetChronos call (an owner's credit balance) and its Accrue (coins added to
 * it, answering the new balance). Its generated holder was
 * lost; the service is named here after it.
 */
object ChronosMethods {
    const val SERVICE_NAME = "credits.Chronos"

    private val getChronos by lazy { unaryMethod(SERVICE_NAME, "GetChronos", ChronosRequest.getDefaultInstance(), ChronosResponse.getDefaultInstance()) }

    private val accrue by lazy { unaryMethod(SERVICE_NAME, "Accrue", BonusAccrualRequest.getDefaultInstance(), ChronosResponse.getDefaultInstance()) }

    @JvmStatic
    fun getAccrueMethod(): MethodDescriptor<BonusAccrualRequest, ChronosResponse> = accrue

    @JvmStatic
    fun getGetChronosMethod(): MethodDescriptor<ChronosRequest, ChronosResponse> = getChronos
}
