package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.appopen.AppOpenHandler
import app.coroutines4.MessageUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MessagesViewModel(
    val getMessagesUseCase: AppOpenHandler,
    val observerMessageEventUseCase: MessageUseCase,
    val markAsReadMessageUseCase: AppOpenHandler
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
    
    init {
        loadMessagesIfNeeded()
        // This reset load is launched in addition to any load that loadMessagesIfNeeded started
        // just above.
        viewModelScope.launch {
            LoadMessagesCoroutine(this@MessagesViewModel, reset = true)
        }
    }
    
    fun loadMessagesIfNeeded() {
        // Does nothing while a load is running or once noMore is set.
        if (!uiState.value.loading && !uiState.value.noMore) {
            viewModelScope.launch {
                LoadMessagesCoroutine(this@MessagesViewModel, reset = false)
            }
        }
    }
    
}
