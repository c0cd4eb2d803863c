/*
 * Registers a NetworkStateCallback built with this monitor with the system connectivity service.
 * On API 24 and later it uses the default-network API, and on older releases a request-based one.
 * A RuntimeException thrown during registration is wrapped and handed to the logger instead of
 * propagating.
 */
package app.analytics4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import androidx.compose.runtime.y0_2
import network.NetworkStateCallback

/**
 * Регистрирует сетевой колбэк в [ConnectivityManager].
 */
class NetworkAvailabilityMonitor(
    private val context: Context,
    private val logger: y0_2,
    private val onNetworkAvailable: () -> Unit,
) : EventMarker {

    /**
     * Registers a network callback and reports registration failures to the logger.
     */
    fun registerCallback() {
        // If the service is missing or is not a ConnectivityManager, the as? cast yields null and
        // the method returns without registering anything.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager
            ?: return
        val callback = NetworkStateCallback(this, 3)
        try {
            // Older releases lack registerDefaultNetworkCallback, so they get an empty
            // NetworkRequest from a plain Builder instead.
            if (Build.VERSION.SDK_INT >= 24) connectivityManager.registerDefaultNetworkCallback(callback)
            else connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                callback,
            )
        } catch (throwable: RuntimeException) {
            logger.a(RegistrationFailureMessage(throwable, 1))
        }
    }
}
