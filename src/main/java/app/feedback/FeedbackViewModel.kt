package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.SupportTicketSender
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedbackViewModel(
    val createRequestZenDeskUseCase: SupportTicketSender
) : ViewModel() {
    val requestEvents = MutableSharedFlow<FeedbackEvent>()
    val events = requestEvents.asSharedFlow()
    /**
     * Every field starts empty or false. submitFeedbackCoroutine changes only loading and
     * isSuccess.
     */
    val state = MutableStateFlow(FeedbackState(
        loading = false, email = "", message = "", isSuccess = false, isReady = false
    ))
    val uiState = state.asStateFlow()


    /**
     * Only emits an event for collectors of events. With no replay or buffer, it is dropped if
     * nobody is collecting.
     */
    fun submit() {
        viewModelScope.launch {
            requestEvents.emit(FeedbackEvent.FeedbackSent)
        }
    }

    /** An address is an error once it is not empty and not an e-mail address. */
    fun validateEmail(email: String?) {
        val text = email.orEmpty()
        state.update { it.copy(email = text, isEmailError = text.isNotEmpty() && !isEmail(text)) }
        state.update { it.copy(isReady = isEmail(it.email) && it.message.isNotBlank()) }
    }

    /** A comment is an error once it was typed and is blank again. */
    fun validateComment(comment: String?) {
        val text = comment.orEmpty()
        state.update { it.copy(message = text, isCommentError = text.isNotEmpty() && text.isBlank()) }
        state.update { it.copy(isReady = isEmail(it.email) && it.message.isNotBlank()) }
    }

    /**
     * Sends the ticket when both fields hold something sendable (otherwise marks them as errors);
     * the screen hears of a sent ticket through events.
     */
    fun send(email: String?, text: String?) {
        val address = email.orEmpty()
        val message = text.orEmpty()
        state.update {
            it.copy(email = address, message = message, isEmailError = !isEmail(address), isCommentError = message.isBlank())
        }
        if (!isEmail(address) || message.isBlank() || state.value.loading) return
        viewModelScope.launch {
            submitFeedbackCoroutine()
            if (state.value.isSuccess) requestEvents.emit(FeedbackEvent.FeedbackSent)
        }
    }

    private fun isEmail(text: String) = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()

}
