package network

import android.net.ConnectivityManager
import android.net.Network
import app.grpc.auth.NetworkStateMonitor
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Registered by NetworkStateMonitor: keeps its networkState flow true while a default network is
 * available and false once it is lost. kind is the monitor's tag for this callback.
 */
class NetworkStateCallback(private val monitor: NetworkStateMonitor, private val kind: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        (monitor.networkState as MutableStateFlow<Boolean>).value = true
    }

    override fun onLost(network: Network) {
        (monitor.networkState as MutableStateFlow<Boolean>).value = false
    }
}
