package app.grpc.auth

import app.auth.flow.AuthRepository
import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.Status
import java.util.concurrent.Executor

class AuthExecutorInterceptor(val authenticator: AuthRepository) : CallCredentials() {

    override fun applyRequestMetadata(
        requestInfo: CallCredentials.RequestInfo,
        appExecutor: Executor,
        applier: CallCredentials.MetadataApplier
    ) {
        // The work is handed to the executor, so this method may return before credentials are
        // applied.
        appExecutor.execute { applyCredentials(applier) }
    }

    /**
     * The job the merged ChestTaskRunnable runs as its kind 1 (that file stays out, README): the
     * client version and the credentials, the extended ones when set, else the user's token.
     */
    private fun applyCredentials(applier: CallCredentials.MetadataApplier) {
        try {
            val metadata = Metadata()
            metadata.put(Metadata.Key.of("x-android-client-version", Metadata.ASCII_STRING_MARSHALLER), 3508.toString())
            val creds = if (authenticator.getPremToken().length > 0) {
                Pair("x-extended-credentials", authenticator.getPremToken())
            } else {
                Pair("x-user-credentials", authenticator.localPreferences.getAuthToken())
            }
            metadata.put(Metadata.Key.of(creds.first, Metadata.ASCII_STRING_MARSHALLER), creds.second)
            applier.apply(metadata)
        } catch (e: Exception) {
            applier.fail(Status.UNAUTHENTICATED.withCause(e))
        }
    }
}
