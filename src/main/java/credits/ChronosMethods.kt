package credits

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * The credits service's GetChronos call (an owner's credit balance). Its generated holder was
 * lost; the service is named here after it.
 */
object ChronosMethods {
    const val SERVICE_NAME = "credits.Chronos"

    private val getChronos by lazy { unaryMethod(SERVICE_NAME, "GetChronos", ChronosRequest.getDefaultInstance(), ChronosResponse.getDefaultInstance()) }

    @JvmStatic
    fun getGetChronosMethod(): MethodDescriptor<ChronosRequest, ChronosResponse> = getChronos
}
