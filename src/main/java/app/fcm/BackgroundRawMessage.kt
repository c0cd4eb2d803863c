/*
 * Background-only notification mode holding the received payload map as its data property.
 */
package app.fcm

class BackgroundRawMessage(val data: Map<String, Any>): NotificationMode() {
    override fun getPriority(): MessagePriority {
        return MessagePriority.ONLY_BACKGROUND
    }
}
