/*
 * Builds the dialog's initial state from the Message stored in saved state under "Message", with
 * the first state flag false. Events go out through a conflated channel.
 */
package app.selvovo.com.presentation.messages.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.selvovo.com.domain.models.message.Message
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import messagedialog.MessageDialogState
import messageusecases.MessageUseCase

class MessageDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val deleteMessageUseCase: MessageUseCase,
) : ViewModel() {
    val state: MutableStateFlow<MessageDialogState>
    val events = Channel<MessageDialogEvent>(Channel.CONFLATED)

    init {
        // The !! makes construction throw if no Message was stored under that key, so one must
        // always be supplied.
        val message: Message = savedStateHandle.get<Message>("Message")!!
        state = MutableStateFlow(MessageDialogState(false, message))
    }
}
