package app.chat

import app.selvovo.com.domain.models.message.Message

/** What the messages' event stream brings the open list (lost): a message that arrived. */
sealed class MessageEvent {
    class MessageArrived(val message: Message) : MessageEvent()
}
