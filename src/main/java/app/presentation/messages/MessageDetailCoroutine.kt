/*
 * Deletes the shown message off the main thread, then either asks the dialog to close or resets
 * the deleting flag.
 */
package app.presentation.messages

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun MessageDetailViewModel.deleteMessage() {
  withContext(Dispatchers.IO) {
    val result = runCatching {
      deleteMessageUseCase.loadAndEmit(state.value.message.id)
    }
    // On success the deleting flag is left as is, since the CLOSE event ends the screen.
    if (result.isSuccess) {
      events.trySend(MessageEvent.CLOSE)
    }
    if (result.exceptionOrNull() != null) {
      logging.LogHolder.logger.k()
      // atomically clear the deleting flag
      while (true) {
        val expect = state.value
        if (state.compareAndSet(expect, expect.copy(deleting = false))) break
      }
    }
  }
}
