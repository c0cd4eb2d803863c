/*
 * Marks one message read through the view model's read-marking client on the IO dispatcher. Only
 * when that call returns without throwing does it set isRead on the state's message with the same
 * id and leave the others unchanged; a failure leaves the state untouched.
 */
package app.chat

import app.selvovo.com.domain.models.message.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.LogHolder

suspend fun markRead(viewModel: MessagesViewModel, message: Message) {
    runCatching {
        withContext(Dispatchers.IO) {
            viewModel.markAsReadMessageUseCase.readRecord(message.id)
        }
    }.onSuccess {
        // Update message isRead in state
        val messages = viewModel.uiState.value.messages.map {
            if (it.id == message.id) it.copy(isRead = true) else it
        }
        viewModel.uiState.update { state ->
            state.copy(messages = messages)
        }
    }.onFailure {
        LogHolder.instance.javaClass
        LogHolder.logger.k()
    }
}
