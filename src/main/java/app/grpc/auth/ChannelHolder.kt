package app.grpc.auth

import uq.b_2

/**
 * JvmField exposes the channel to Java callers as a plain field, with no getter.
 */
class ChannelHolder(@JvmField
    val channel: b_2)
