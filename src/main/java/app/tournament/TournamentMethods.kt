/*
 * Holds the gRPC method descriptors of the tournament calls and of the tournament creation call.
 * Each descriptor is a lazy property that passes `unaryMethod` the service name, the method name
 * and the default instances of the request and response messages, and a static getter returns it.
 * Callers need no setup or call order: the first getter call builds the descriptor, and later
 * calls return that same object.
 */
package app.tournament

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the template tournaments' calls, as TournamentUtils.kt holds them (that file's
 * other pieces stay out of the build, README).
 */
object TemplateTournamentMethods {
    /**
     * Every descriptor in this object is built with this name, so changing it retargets all nine
     * calls at once.
     */
    const val SERVICE_NAME = "tr_tournament.protocol.tournament.TemplateTournament"

    /**
     * Kotlin's default `lazy` is synchronized, so threads that first call a getter at the same
     * moment still get one shared descriptor.
     */
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", CatalogRequest.getDefaultInstance(), ItemPage.getDefaultInstance()) }
    private val transmitBalance by lazy { unaryMethod(SERVICE_NAME, "TransmitBalance", Participant.getDefaultInstance(), EmptyRequest.getDefaultInstance()) }
    private val participantsList by lazy { unaryMethod(SERVICE_NAME, "ParticipantsList", TournamentRequest.getDefaultInstance(), ParticipationPage.getDefaultInstance()) }
    private val participate by lazy { unaryMethod(SERVICE_NAME, "Participate", ParticipantRef.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }
    private val attainmentsList by lazy { unaryMethod(SERVICE_NAME, "AttainmentsList", ListOrdersRequest.getDefaultInstance(), PagedItemsResponse.getDefaultInstance()) }
    /**
     * The request is `SplitRequest`, whose three string fields are set through its builder; its
     * setters throw on a null value.
     */
    private val generateCertificate by lazy { unaryMethod(SERVICE_NAME, "GenerateCertificate", SplitRequest.getDefaultInstance(), TournamentResult.getDefaultInstance()) }
    private val receive by lazy { unaryMethod(SERVICE_NAME, "Receive", Organizer.getDefaultInstance(), RewardInfo.getDefaultInstance()) }
    /**
     * The request is `TrimRequest`, whose two string fields are set the same way as
     * `SplitRequest`'s.
     */
    private val takeReward by lazy { unaryMethod(SERVICE_NAME, "TakeReward", TrimRequest.getDefaultInstance(), Balance.getDefaultInstance()) }
    private val availableRewardList by lazy { unaryMethod(SERVICE_NAME, "AvailableRewardList", OwnerInfo.getDefaultInstance(), Inventory.getDefaultInstance()) }

    @JvmStatic fun getListMethod(): MethodDescriptor<CatalogRequest, ItemPage> = list
    @JvmStatic fun getTransmitBalanceMethod(): MethodDescriptor<Participant, EmptyRequest> = transmitBalance
    @JvmStatic fun getParticipantsListMethod(): MethodDescriptor<TournamentRequest, ParticipationPage> = participantsList
    @JvmStatic fun getParticipateMethod(): MethodDescriptor<ParticipantRef, EmptyMessage> = participate
    @JvmStatic fun getAttainmentsListMethod(): MethodDescriptor<ListOrdersRequest, PagedItemsResponse> = attainmentsList
    @JvmStatic fun getGenerateCertificateMethod(): MethodDescriptor<SplitRequest, TournamentResult> = generateCertificate
    @JvmStatic fun getReceiveMethod(): MethodDescriptor<Organizer, RewardInfo> = receive
    @JvmStatic fun getTakeRewardMethod(): MethodDescriptor<TrimRequest, Balance> = takeReward
    @JvmStatic fun getAvailableRewardListMethod(): MethodDescriptor<OwnerInfo, Inventory> = availableRewardList
}

/**
 * Descriptor of the call that creates a tournament. Its generated holder was lost; the service is
 * named here after it, and it answers the new tournament's id.
 */
object DealMath {
    const val SERVICE_NAME = "app.tournament.Tournaments"

    /**
     * This is the only descriptor under this service name, built the same lazy way as the
     * tournament calls above.
     */
    private val create by lazy { unaryMethod(SERVICE_NAME, "Create", TournamentOrderRequest.getDefaultInstance(), TournamentRef.getDefaultInstance()) }

    @JvmStatic fun getCreateMethod(): MethodDescriptor<TournamentOrderRequest, TournamentRef> = create
}
