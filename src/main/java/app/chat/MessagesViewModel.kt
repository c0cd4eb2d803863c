package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.rpc2.RecordServiceClient
import app.selvovo.com.domain.models.message.Message
import app.coroutines4.MessageUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MessagesViewModel(
    val getMessagesUseCase: AppDataCoordinator,
    val observerMessageEventUseCase: MessageUseCase,
    val markAsReadMessageUseCase: RecordServiceClient
) : ViewModel() {
    
    val uiState = MutableStateFlow(MessagesState(messages = emptyList(), loading = false, noMore = false))
    
    /**
     * Conflated: an unread event is replaced by the next one, so a collector sees only the latest.
     */
    val events = Channel<Any>(Channel.CONFLATED)
    
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var chatId: String

    /** The token of the next page to load; empty before the first. */
    var nextPageToken = ""

    /** The loaded messages, as the list shows them. */
    val messageUI = uiState.map { it.messages }
    
    init {
        loadNextPage()
        // Alongside the first load, the arrival of new messages is followed.
        viewModelScope.launch {
            observeEvents()
        }
    }
    
    fun loadNextPage() {
        // Does nothing while a load is running or once noMore is set.
        if (!uiState.value.loading && !uiState.value.noMore) {
            viewModelScope.launch {
                loadMessagesIfNeeded()
            }
        }
    }

    /** Loads the list again from its first page, unless a load is running. */
    fun refresh() {
        if (uiState.value.loading) return
        nextPageToken = ""
        uiState.value = MessagesState(messages = emptyList(), loading = false, noMore = false)
        loadNextPage()
    }

    /** An unread message is marked read; the message is sent to be opened. */
    fun onMessageClicked(message: Message) {
        if (!message.isRead) viewModelScope.launch { markRead(this@MessagesViewModel, message) }
        events.trySend(OpenMessage(message))
    }

    fun markAllNotificationAsRead() {
        viewModelScope.launch { markAllRead() }
    }
    
}
