/*
 * Holds the message shown in the detail dialog and whether its deletion is running.
 */
package app.presentation.messages

import app.selvovo.com.domain.models.message.Message

public data class MessageDetailState(
  public val deleting: Boolean,
  public val message: Message,
) {
  override fun toString(): String = "State(deleting=$deleting, message=$message)"
}
