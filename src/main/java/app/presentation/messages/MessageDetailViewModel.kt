/*
 * Holds the detail screen's state, seeded from saved arguments, and a channel for one-off screen
 * events.
 */
package app.presentation.messages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.selvovo.com.domain.models.message.Message
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.coroutines4.MessageUseCase

public class MessageDetailViewModel(
  savedStateHandle: SavedStateHandle,
  public val deleteMessageUseCase: MessageUseCase,
) : ViewModel() {
  public val state: MutableStateFlow<MessageDetailState> = MutableStateFlow(MessageDetailState(
      message = savedStateHandle.get<Message>("Message")!!,
      deleting = false,
    ))

  /**
   * Conflated, so an unread event is replaced by a newer one and sending never suspends.
   */
  public val events: Channel<MessageEvent> = Channel(Channel.CONFLATED)
}
