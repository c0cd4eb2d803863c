package app.coroutines4

import androidx.compose.foundation.lazy.layout.AppDataCoordinator

import app.messages2.MessageIdentifier

import app.rpc2.RecordServiceClient

import app.state2.EventsHolder

// Every variant keeps the same repository; the variant does not change the setup.
class MessageUseCase(val messageRepository: AppDataCoordinator, variant: Int) {

    /**
     * Deletes first and emits afterwards, so if the delete throws, no event is sent.
     */
    suspend fun loadAndEmit(messageId: String) {
        (messageRepository.f as RecordServiceClient).deleteRecord(messageId)

        // Create an event
        val updateEvent = MessageIdentifier(messageId)

        // Emit the event to the event flow
        (messageRepository.d as EventsHolder).events.emit(updateEvent)
    }
}
