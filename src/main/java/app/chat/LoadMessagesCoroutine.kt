/*
 * Extension functions that change MessagesViewModel's uiState. One loads older messages page by
 * page and puts them in front of the list. One puts each message that arrives live at the head of
 * the list. One marks every listed message as read.
 */
package app.chat

import logging.LogHolder
import app.state2.EventsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the next page of messages and prepends it to the current list.
 *
 */
internal suspend fun MessagesViewModel.loadMessagesIfNeeded() {
    // Returns early while a request is running or once a page has reported no more, so only one
    // load runs and none follow the last page.
    if (uiState.value.loading || uiState.value.noMore) return
    uiState.update { it.copy(loading = true) }
    runCatching {
        withContext(Dispatchers.IO) {
            // Requests 50 items from the saved token; any throw from this call goes to the
            // onFailure branch.
            getMessagesUseCase.J(50, nextPageToken)
        }
    }.onSuccess { messagePage ->
        nextPageToken = messagePage.token
        uiState.update {
            // Builds new state instead of copying: the page goes in front, so 50 loaded before 20
            // shown gives 70 with the loaded ones first.
            MessagesState(
                loading = false,
                noMore = !messagePage.hasMore,
                messages = messagePage.items + it.messages
            )
        }
    }.onFailure {
        LogHolder.logger.k()
        // Clearing loading lets the guard above admit a later retry.
        uiState.update { it.copy(loading = false) }
    }
}

/**
 * Subscribes to message events.
 *
 */
internal suspend fun MessagesViewModel.observeEvents() {
    (observerMessageEventUseCase.messageRepository.d as EventsHolder).events.collect {
        when (it) {
            is MessageEvent.MessageArrived -> {
                val message = it.message
                uiState.update { viewState ->
                    val updatedMessages = viewState.messages.toMutableList()
                    // Index 0 puts the arrival at the head, the same end where loaded pages are
                    // prepended.
                    updatedMessages.add(0, message)
                    viewState.copy(messages = updatedMessages)
                }
            }
        }
    }
}

internal suspend fun MessagesViewModel.markAllRead() {
    // Messages are flagged read locally only after the call succeeds; on failure the list is
    // unchanged.
    runCatching { markAsReadMessageUseCase.readRecord(null) }
        .onSuccess {
            val markedList = uiState.value.messages.map { it.copy(isRead = true) }
            uiState.update { it.copy(messages = markedList) }
        }
        .onFailure { LogHolder.logger.G() }
}
