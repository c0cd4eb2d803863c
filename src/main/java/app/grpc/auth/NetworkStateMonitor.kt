/*
 * Exposes whether the device has a usable network as a StateFlow that is built lazily the first
 * time networkState is read. That read registers a NetworkStateCallback with the connectivity
 * service and sets the first value from the active network's transports. A registration failure is
 * only logged, so the flow still gets its first value.
 */
package app.grpc.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.NetworkStateCallback
import timber.log.Timber

class NetworkStateMonitor(val context: Context, coroutineScope: CoroutineScope) {

    val networkState: StateFlow<Boolean> by lazy {
        val systemService = context.getSystemService("connectivity")
        val connectivityManager = systemService as ConnectivityManager
        val networkCallback = NetworkStateCallback(this, 2)
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {
                connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        val activeNetwork = connectivityManager.activeNetwork
        var connected = false
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Transport constants 0, 1 and 3 are cellular, Wi-Fi and Ethernet. A network with none
            // of them counts as disconnected.
            if (networkCapabilities != null && (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                connected = true
            }
        }
        MutableStateFlow(connected)
    }

    companion object
}
