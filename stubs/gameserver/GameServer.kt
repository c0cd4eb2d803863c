// Stand-in for the game's server, which is not rebuilt: a plain gRPC server on 127.0.0.1 (plaintext,
// grpc-okhttp's server transport) that answers the calls the program's clients make, under the
// method names of the program's own descriptor holders. Its state (accounts, their sign-ins and the
// tokens it issued) lives in memory for as long as it runs; every answer is computed from the
// requests it got. It reads the wire format itself (ProtoWire), as a server built from the same
// .proto files would, since the app's decompiled messages hold setters only on one side.
package gameserver

import app.account.AuthStubs
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class GameServer private constructor(private val server: Server) {
    /** The port it listens on (the one asked for, or the one picked when 0 was asked for). */
    val port: Int get() = server.port

    fun stop() {
        server.shutdownNow()
    }

    /** An account, made on its first sign-in; ownerId is its Firebase user id. */
    class Account(val ownerId: String, val createdAt: Long) {
        var signIns = 0
    }

    private class State {
        val accounts = ConcurrentHashMap<String, Account>()
        val tokens = ConcurrentHashMap<String, String>()
    }

    companion object {
        private val CREDENTIALS = Context.key<String?>("credentials")
        private val USER_CREDENTIALS = Metadata.Key.of("x-user-credentials", Metadata.ASCII_STRING_MARSHALLER)
        private val EXTENDED_CREDENTIALS = Metadata.Key.of("x-extended-credentials", Metadata.ASCII_STRING_MARSHALLER)

        /** Starts the server on 127.0.0.1 at [port] (0 picks a free one). */
        @JvmStatic
        fun start(port: Int): GameServer {
            val state = State()
            val server = OkHttpServerBuilder
                .forPort(InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(authService(state), CredentialsReader))
                .build()
                .start()
            return GameServer(server)
        }

        private fun authService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(AuthStubs.SERVICE_NAME)
                // A Firebase id token of the auth stand-in reads "<uid>.<issue time>": the first
                // sign-in of a uid makes its account; each sign-in gets a fresh server token.
                .unary(AuthStubs.getLoginMethod()) { request ->
                    val idToken = ProtoWire.strings(request)[1].orEmpty()
                    val ownerId = idToken.substringBeforeLast('.', "")
                    if (ownerId.isEmpty()) throw Status.UNAUTHENTICATED.withDescription("invalid id token").asException()
                    val account = state.accounts.computeIfAbsent(ownerId) { Account(it, System.currentTimeMillis()) }
                    account.signIns++
                    val token = UUID.randomUUID().toString()
                    state.tokens[token] = ownerId
                    ProtoWire.message(1 to token)
                }
                .unary(AuthStubs.getUserLoggedInMethod()) { request ->
                    caller(state)
                    val ownerId = ProtoWire.strings(request)[1].orEmpty()
                    val account = state.accounts[ownerId]
                    if (account != null && account.signIns > 0) ProtoWire.message(1 to ownerId) else ProtoWire.message()
                }
                // No store reaches this machine, so no purchase token can be verified: refused.
                .unary(AuthStubs.getTransferPremiumMethod()) {
                    caller(state)
                    throw Status.FAILED_PRECONDITION.withDescription("purchase not verified").asException()
                }
                .build()

        /** The owner whose server token came with the call; no known token is UNAUTHENTICATED. */
        private fun caller(state: State): String =
            CREDENTIALS.get()?.let { state.tokens[it] }
                ?: throw Status.UNAUTHENTICATED.withDescription("no valid credentials").asException()

        private fun ServerServiceDefinition.Builder.unary(
            method: MethodDescriptor<*, *>,
            answer: (ByteArray) -> ByteArray,
        ): ServerServiceDefinition.Builder {
            val raw = MethodDescriptor.newBuilder(RawBytes, RawBytes)
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(method.fullMethodName)
                .build()
            return addMethod(raw, ServerCalls.asyncUnaryCall { request, observer ->
                try {
                    observer.onNext(answer(request))
                    observer.onCompleted()
                } catch (e: Exception) {
                    observer.onError(e)
                }
            })
        }

        private object RawBytes : MethodDescriptor.Marshaller<ByteArray> {
            override fun stream(value: ByteArray): InputStream = ByteArrayInputStream(value)

            override fun parse(stream: InputStream): ByteArray = stream.readBytes()
        }

        private object CredentialsReader : ServerInterceptor {
            override fun <ReqT, RespT> interceptCall(
                call: ServerCall<ReqT, RespT>,
                headers: Metadata,
                next: ServerCallHandler<ReqT, RespT>,
            ): ServerCall.Listener<ReqT> {
                val token = headers.get(EXTENDED_CREDENTIALS) ?: headers.get(USER_CREDENTIALS)
                return Contexts.interceptCall(Context.current().withValue(CREDENTIALS, token), call, headers, next)
            }
        }
    }
}
