package app.grpc.auth

import app.chest.ChestTaskRunnable
import app.auth.flow.AuthRepository
import io.grpc.CallCredentials
import java.util.concurrent.Executor

class AuthExecutorInterceptor(val authenticator: AuthRepository) : CallCredentials() {

    override fun applyRequestMetadata(
        requestInfo: CallCredentials.RequestInfo,
        appExecutor: Executor,
        applier: CallCredentials.MetadataApplier
    ) {
        // The work is handed to the executor, so this method may return before credentials are
        // applied.
        appExecutor.execute(ChestTaskRunnable(this, applier, requestInfo, 1))
    }
}
