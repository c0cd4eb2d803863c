package app.model

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the statistics service's calls, as ApiUtils.kt holds the tournament ones (that
 * file's other pieces stay out of the build, README). The four experience calls' getters were
 * lost; they are written from their callers, which read an items list of player profiles.
 */
object StatisticsMethods {
    const val SERVICE_NAME = "tr_ligature.protocol.ligature.Statistics"

    private val tournament by lazy { unaryMethod(SERVICE_NAME, "Tournament", TradeQuery.getDefaultInstance(), AccountSummaryList.getDefaultInstance()) }
    private val userTournament by lazy {
        unaryMethod(SERVICE_NAME, "UserTournament", OrderQuery.getDefaultInstance(), AccountSummaryList.getDefaultInstance())
    }
    private val experience by lazy { unaryMethod(SERVICE_NAME, "Experience", PagingQuery.getDefaultInstance(), ItemList.getDefaultInstance()) }
    private val countryExperience by lazy {
        unaryMethod(SERVICE_NAME, "CountryExperience", PagingQuery.getDefaultInstance(), ItemList.getDefaultInstance())
    }
    private val userExperience by lazy { unaryMethod(SERVICE_NAME, "UserExperience", OwnerId.getDefaultInstance(), ItemList.getDefaultInstance()) }
    private val userCountryExperience by lazy {
        unaryMethod(SERVICE_NAME, "UserCountryExperience", OwnerId.getDefaultInstance(), ItemList.getDefaultInstance())
    }

    @JvmStatic
    fun getTournamentMethod(): MethodDescriptor<TradeQuery, AccountSummaryList> = tournament

    @JvmStatic
    fun getUserTournamentMethod(): MethodDescriptor<OrderQuery, AccountSummaryList> = userTournament

    @JvmStatic
    fun getExperienceMethod(): MethodDescriptor<PagingQuery, ItemList> = experience

    @JvmStatic
    fun getCountryExperienceMethod(): MethodDescriptor<PagingQuery, ItemList> = countryExperience

    @JvmStatic
    fun getUserExperienceMethod(): MethodDescriptor<OwnerId, ItemList> = userExperience

    @JvmStatic
    fun getUserCountryExperienceMethod(): MethodDescriptor<OwnerId, ItemList> = userCountryExperience
}
