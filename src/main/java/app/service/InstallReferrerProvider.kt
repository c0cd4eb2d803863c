/*
 * Fetches the install referrer and caches it. The first call suspends until the referrer client
 * connects, reads the referrer string, wraps it in a CompleteResponse, stores it and closes the
 * connection. Later calls return the cached value.
 */
package app.service

import android.content.Context
import app.selvovo.game.CompleteResponse
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.InstallReferrerListener

class InstallReferrerProvider(context: Context) {

    private val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

    private var referrer: CompleteResponse? = null

    suspend fun fetchInstallReferrer(): CompleteResponse {
        referrer?.let {
            return it
        }

        // Suspends until the referrer service connection is set up.
        suspendCancellableCoroutine<Unit> { cont ->
            referrerClient.startConnection(InstallReferrerListener(cont, 6))
        }

        // The finally block closes the connection even if the read fails. The cache is filled only
        // after a successful read, so the next call after a failure tries again.
        try {
            val installReferrer = referrerClient.installReferrer.installReferrer
            val result = CompleteResponse(installReferrer)
            referrer = result
            return result
        } finally {
            referrerClient.endConnection()
        }
    }
}
