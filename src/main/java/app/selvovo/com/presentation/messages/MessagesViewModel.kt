/*
 * Holds the message list state for a screen. On creation it starts one load and, in the view model
 * scope, a long-running observation. loadMessages starts another fetch only when the current state
 * is neither loading nor in error.
 */
package app.selvovo.com.presentation.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messageslist.MessagesState
import messageusecases.GetMessagesUseCase
import messageusecases.MessageUseCase
import usecases.MarkAsReadMessageUseCase

class MessagesViewModel(
    private val getMessagesUseCase: GetMessagesUseCase,
    private val observerMessageEventUseCase: MessageUseCase,
    private val markAsReadMessageUseCase: MarkAsReadMessageUseCase,
) : ViewModel() {
    val state = MutableStateFlow(MessagesState(emptyList(), false, false))
    /**
     * CONFLATED keeps only the latest undelivered event, so an older one is dropped if a newer one
     * arrives before it is received.
     */
    val events = Channel<MessagesEvent>(Channel.CONFLATED)

    var selectedMessageId: String? = null

    init {
        loadMessages()
        viewModelScope.launch { observeMessages() }
    }

    fun loadMessages() {
        // While either flag is set, the call does nothing.
        if (!state.value.isLoading && !state.value.isError) {
            viewModelScope.launch { fetchMessages() }
        }
    }
}
