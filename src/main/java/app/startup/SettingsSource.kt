package app.startup

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Lost: the start's main mediator (AppStartup2, AdsViewModel, StartViewModel and ScratchViewModel
 * take it): the start's commands to the main screen (NavigateTo, ShowHomeScreen, ReAuthRequired,
 * ...), handed on in the order they are sent to whoever collects [events].
 */
class SettingsSource {
    private val channel = Channel<Any>(Channel.UNLIMITED)
    val events: Flow<Any> = channel.receiveAsFlow()

    suspend fun send(command: Any) = channel.send(command)
}
