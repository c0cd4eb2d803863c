package app.fcm

class InAppMessage(data: Map<String, Any>) : NotificationMode() {

    /**
     * Any value type is accepted via toString; an absent key gives an empty code.
     */
    val messageCode = data["message_code"]?.toString() ?: ""

    init {
        // The reward is parsed but its value is not kept
        data["reward"]?.toString()?.toDoubleOrNull()
    }

    override fun getPriority(): MessagePriority {
        return MessagePriority.IN_APP_MESSAGE_PRIORITY
    }
}
