/*
 * Keeps the given channel container; the coroutine scope is only a constructor parameter.
 */
package app.channel

import app.grpc.auth.ChannelHolder as ChannelContainer
import kotlinx.coroutines.CoroutineScope

class ChannelHolder(
    val channelContainer: ChannelContainer,
    coroutineScope: CoroutineScope,
) {
}
