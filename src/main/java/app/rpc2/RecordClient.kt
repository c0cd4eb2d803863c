package app.rpc2

import app.auth.flow.AuthRepository
import app.shop.CoroutineGameStub
import app.grpc.tracing.traceAndRetryGRPC as executeRpc
import app.grpc.auth.ChannelHolder
import app.ledger.TypefaceCreator
import app.tournament.Order
import app.tournament.TournamentOrderRequest
import com.mbridge.msdk.video.signal.communication.b_2
import io.grpc.CallOptions

class RecordClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    private val stub: CoroutineGameStub

    init {
        val channel = channelContainer.channel
        val callOptions = CallOptions.DEFAULT
        // Default call options with the authenticator's call credentials attached
        val credentials = b_2.v(callOptions, "callOptions", callOptions, "callOptions", authenticator)
        val builder = CallOptions.b(callOptions)
        builder.c = credentials
        stub = CoroutineGameStub(channel, b_2.x(builder, channel, "channel", "callOptions"), 7)
    }

    suspend fun createRecord(
        subtitle: String,
        label: String,
        title: String,
        name: String,
        startTime: Long,
        level: Int,
        score: Long,
        rank: Long,
        endTime: Long
    ) = run {
        val request = TournamentOrderRequest.newBuilder().apply {
            this.label = label
            details = Order.newBuilder().apply {
                this.title = title
                this.name = name
                this.startTime = startTime
                this.level = level
                if (score > 0L) {
                    this.score = score
                }
                if(rank > 0L){
                    this.rank = rank
                }
                this.endTime = endTime
                this.subtitle = subtitle
                description = authenticator.getFirebaseToken()
            }.build()
        }.build()
        executeRpc(TypefaceCreator.getCreateMethod()) { stub.create(request) }
    }
}
