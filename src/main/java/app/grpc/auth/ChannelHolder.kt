package app.grpc.auth

import io.grpc.ManagedChannel

/**
 * JvmField exposes the channel to Java callers as a plain field, with no getter.
 */
class ChannelHolder(@JvmField
    val channel: ManagedChannel)
