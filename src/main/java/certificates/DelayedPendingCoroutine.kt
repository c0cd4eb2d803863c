package certificates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.market.Certificate

/** Waits three seconds, then marks the certificate as pending again. Both variants do the same work. */
class DelayedPendingCoroutine(
    val stateStore: CertificatesViewModel,
    val certificate: Certificate,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The update runs only after the full pause; if the scope is cancelled during the delay,
        // the certificate is not marked pending.
        delay(3000L)
        stateStore.updateLoadingState(certificate.id, GlobalStatsRequest.Pending)
    }
}
