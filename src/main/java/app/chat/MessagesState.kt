/*
 * Messages screen state: the message list plus loading and no-more-pages flags, with hand-written
 * hashing and text form.
 */
package app.chat

import app.selvovo.com.domain.models.message.Message

data class MessagesState(
    val messages: List<Message>,
    val loading: Boolean,
    val noMore: Boolean,
) {
    /**
     * Combines loading, then messages, then noMore with the multiply-by-31 step.
     */
    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = 31 * result + messages.hashCode()
        result = 31 * result + noMore.hashCode()
        return result
    }

    override fun toString(): String = "State(loading=$loading, messages=$messages, noMore=$noMore)"
}
