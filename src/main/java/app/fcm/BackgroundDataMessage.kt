/*
 * Background-only notification mode carrying an arbitrary payload map as data.
 */
package app.fcm

class BackgroundDataMessage(val data: Map<String, Any>): NotificationMode() {
    override fun getPriority(): MessagePriority {
        return MessagePriority.ONLY_BACKGROUND
    }
}
