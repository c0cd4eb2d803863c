package network

import remote.RemoteSource

/** The request use case over a [RemoteSource]; [variant] is its role number. */
class RequestUseCase(val remoteSource: RemoteSource, val variant: Int)
