/*
 * Sends the current user's account data calls over gRPC: delete, fetch and update. Every call goes
 * through one stub whose per-call credentials come from an AuthExecutorInterceptor built on the
 * shared AuthRepository. The user id in each request is the value returned by getFirebaseToken,
 * unless a caller passes an id to receiveData. deleteData times, logs and measures its own call
 * and rethrows any failure. The other two calls hand their request to traceAndRetryGRPC.
 */
package app.rpc2

import achievements.ServiceStub
import app.account.IdMessage
import app.account.Identifier
import app.account.IdentifiedData
import app.account.User
import app.account.UserStubs
import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import result.applyErrorToMetric
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import io.grpc.CallOptions
import java.util.TimeZone

class DataClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    val stub =
        ServiceStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))

    suspend fun deleteData() {
        val request = Identifier
            .newBuilder()
            .apply { setId(authenticator.getFirebaseToken()) }
            .build() as Identifier
        // The call is traced as an HTTP metric named after the short gRPC method name
        val name = UserStubs.getDeleteMethod().fullMethodName
            .substringAfterLast('.')
            .lowercase()
        val metric = Firebase.performance.newHttpMetric("https://app.com/$name", "POST")
        metric.start()
        try {
            // The clock starts after the metric, so the logged time covers only the stub call.
            val startTime = System.currentTimeMillis()
            stub.delete(request)
            Firebase.crashlytics.log("Request success: $name; ${System.currentTimeMillis() - startTime}ms")
        } catch (e: Throwable) {
            Firebase.crashlytics.log("Request failure: $name; ${e.message}")
            // The error is recorded on the metric and then rethrown, so callers still see the
            // failure; the finally block stops the metric on both paths.
            metric.applyErrorToMetric(e)
            throw e
        } finally {
            metric.stop()
        }
    }

    suspend fun receiveData(
        id: String?
    ) = IdMessage.newBuilder().apply {
        // A null id falls back to the authenticated user's own token value.
        setId(id ?: authenticator.getFirebaseToken())
    }.build().let { userId ->
        traceAndRetryGRPC(UserStubs.getReceiveMethod()) { stub.receive(userId as IdMessage) }
    }

    suspend fun updateData(
        email: String?,
        displayName: String?,
        photoUrl: String?,
        country: String?
    ) = authenticator.getFirebaseToken().let { userId ->
        IdentifiedData.newBuilder().apply {
            setId(userId)
            setData(User.newBuilder().apply {
                // Null arguments are skipped rather than set, so those fields stay unset in the
                // update.
                email?.let { setEmail(it) }
                photoUrl?.let { setPhotoUrl(it) }
                displayName?.let { setDisplayName(it) }
                country?.let { setCountry(it) }
                setId(userId)
                // The device's default time zone id is sent with every update, whatever the
                // arguments.
                setTimezone(TimeZone.getDefault().id)
            }.build() as User)
        }.build()
    }.let { data ->
        traceAndRetryGRPC(UserStubs.getUpdateMethod()) { stub.update(data as IdentifiedData) }
    }
}
