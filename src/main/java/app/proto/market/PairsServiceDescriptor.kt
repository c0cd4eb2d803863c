package app.proto.market

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the currency pairs service's calls (the pairs traded, their current rates, a
 * pair's candles). Their generated holder was lost; the service is named here after it, and the
 * message types are the ones its callers send and read.
 */
object PairsServiceDescriptor {
    const val SERVICE_NAME = "app.proto.market.Pairs"

    private val getPairs by lazy { unaryMethod(SERVICE_NAME, "GetPairs", EmptyMessage.getDefaultInstance(), PairsResponse.getDefaultInstance()) }
    private val currentRate by lazy { unaryMethod(SERVICE_NAME, "CurrentRate", PairList.getDefaultInstance(), RateList.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", CandleRequest.getDefaultInstance(), CandleList.getDefaultInstance()) }

    @JvmStatic
    fun getGetPairsMethod(): MethodDescriptor<EmptyMessage, PairsResponse> = getPairs

    @JvmStatic
    fun getCurrentRateMethod(): MethodDescriptor<PairList, RateList> = currentRate

    @JvmStatic
    fun getListMethod(): MethodDescriptor<CandleRequest, CandleList> = list
}
