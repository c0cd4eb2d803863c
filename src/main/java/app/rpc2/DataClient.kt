package app.rpc2

import achievements.CoroutineServiceStub
import app.account.IdMessage
import app.account.Identifier
import app.account.IdentifiedData
import app.account.User
import app.account.UserStubs
import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC as executeCall
import app.challenge3.recordFailure
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import java.util.TimeZone

internal class DataClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    private val stub =
        CoroutineServiceStub(channelContainer.channel).withCallCredentials(AuthExecutorInterceptor(authenticator))

    suspend fun deleteData() {
        // The id is the caller's Firebase token, so only the current user's data is deleted.
        val request = Identifier
            .newBuilder()
            .apply { id = authenticator.getFirebaseToken() }
            .build()
        // The call is traced as an HTTP metric named after the short gRPC method name
        val name = UserStubs.deleteMethod.fullMethodName
            .substringAfterLast('.')
            .lowercase()
        // For a full method name like "pkg.Users/Delete", the URL ends in "users/delete".
        val metric = Firebase.performance.newHttpMetric("https://app.com/$name", "POST")
        metric.start()
        try {
            // Timing starts after the metric starts and is used only for the log line.
            val startTime = System.currentTimeMillis()
            stub.delete(request)
            Firebase.crashlytics.log("Request success: $name; ${System.currentTimeMillis() - startTime}ms")
        } catch (e: Throwable) {
            Firebase.crashlytics.log("Request failure: $name; ${e.message}")
            recordFailure(metric, e)
            // Rethrowing lets callers still see the failure after it is logged and recorded.
            throw e
        } finally {
            // The metric stops on success and failure alike.
            metric.stop()
        }
    }

    suspend fun receiveData(
        id: String?
    ) = IdMessage.newBuilder().apply {
        // A null id falls back to the current user's own token.
        this.id = id ?: authenticator.getFirebaseToken()
    }.build().let { userId ->
        executeCall(UserStubs.receiveMethod) { stub.receive(userId) }
    }

    suspend fun updateData(
        email: String?,
        displayName: String?,
        photoUrl: String?,
        country: String?
    ) = authenticator.getFirebaseToken().let { userId ->
        IdentifiedData.newBuilder().apply {
            id = userId
            entry = User.newBuilder().apply {
                this.email = email
                this.photoUrl = photoUrl
                this.displayName = displayName
                this.country = country
                this.id = userId
                // Each update overwrites the stored timezone with the device's current default.
                this.timezone = TimeZone.getDefault().id
            }.build()
        }.build()
    }.let { data ->
        executeCall(UserStubs.updateMethod) { stub.update(data) }
    }
}
