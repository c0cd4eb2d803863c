/*
 * Wraps a factory and forwards socket calls to one adapter, created lazily for the first socket
 * the factory accepts. Until such a socket arrives, b returns null and the three-argument a does
 * nothing. The a() check always reports true, while the socket check asks the factory directly
 * without creating an adapter. Shared state is the single adapter field, guarded by the object's
 * lock.
 */
package com.yandex.mobile.ads.impl

import javax.net.ssl.SSLSocket

class SocketAdapterDelegate(
    socketAdapterFactory: nd_2
) : e12 {

    private val socketAdapterFactory: SocketAdapterFactory = socketAdapterFactory

    /**
     * Once set, this field is never replaced, so later sockets also use the adapter created for
     * the first matching socket.
     */
    private var delegate: e12? = null

    override fun a(): Boolean = true

    override fun b(sslSocket: SSLSocket): String? {
        // Returns null when there is no adapter yet and this socket does not match.
        return delegate(sslSocket) {
            b(sslSocket)
        }
    }

    override fun a(
        sslSocket: SSLSocket,
        hostName: String?,
        protocols: List<km1>
    ) {
        delegate(sslSocket) {
            a(sslSocket, hostName, protocols)
        }
    }

    override fun a(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    // Creates the adapter once, for the first socket the factory accepts, then runs the block on it
    private fun <T> delegate(sslSocket: SSLSocket, block: e12.() -> T?): T? {
        val selectedDelegate = synchronized(this) {
            if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
                delegate = socketAdapterFactory.createAdapter(sslSocket)
            }
            delegate
        }
        // The block runs outside the lock, so adapter calls from different threads are not
        // serialized here.
        return selectedDelegate?.block()
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun createAdapter(sslSocket: SSLSocket): od_2
    }
}
