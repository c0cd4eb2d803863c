/*
 * Sends one tournament-order creation request through a stub built once in init over the shared
 * channel, with the authenticator's call credentials attached. createRecord copies its arguments
 * into an Order nested in a TournamentOrderRequest, and label becomes the tournament id. The stub
 * call runs inside traceAndRetryGRPC, tagged with TypefaceCreator's create method descriptor.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.shop.CoroutineGameStub
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.ChannelHolder
import app.ledger.TypefaceCreator
import app.tournament.Order
import app.tournament.TournamentOrderRequest
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

class RecordClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Public, so code outside this class can call the stub directly.
     */
    val stub: CoroutineGameStub

    init {
        val channel = channelContainer.channel
        val callOptions = CallOptions.DEFAULT
        // Default call options with the authenticator's call credentials attached
        val credentials = AuthExecutorInterceptor(authenticator)
        stub = CoroutineGameStub(channel, callOptions.withCallCredentials(credentials), 7)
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
            setTournamentId(label)
            setData(Order.newBuilder().apply {
                setTitle(title)
                setName(name)
                setStartTime(startTime)
                setLevel(level)
                // A score of zero or below is never set on the builder, so passing 0 sends no
                // score at all.
                if (score > 0L) {
                    setScore(score)
                }
                // Rank follows the same rule: only values above zero are sent.
                if(rank > 0L){
                    setRank(rank)
                }
                setEndTime(endTime)
                setSubtitle(subtitle)
                // The description field carries the value from authenticator.getFirebaseToken(),
                // not text supplied by the caller.
                setDescription(authenticator.getFirebaseToken())
            })
        }.build()
        traceAndRetryGRPC(TypefaceCreator.getCreateMethod()) { stub.createTournament(request) }
    }
}
