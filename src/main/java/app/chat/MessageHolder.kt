/*
 * Wraps a single Message in a holder object.
 */
package app.chat

import app.selvovo.com.domain.models.message.Message

class MessageHolder(val message: Message)
