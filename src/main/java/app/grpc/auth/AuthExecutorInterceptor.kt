package app.grpc.auth

import app.chest.ChestTaskRunnable
import app.social.DispatchHolder
import app.auth.flow.AuthRepository
import java.util.concurrent.Executor
import tq.e_2
import tq.j0_2

class AuthExecutorInterceptor(val authenticator: AuthRepository) : e_2() {

    override fun a(
        requestInfo: DispatchHolder,
        appExecutor: Executor,
        applier: j0_2
    ) {
        // The work is handed to the executor, so this method may return before credentials are
        // applied.
        appExecutor.execute(ChestTaskRunnable(this, applier, requestInfo, 1))
    }
}
