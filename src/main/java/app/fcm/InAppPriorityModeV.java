/*
 * A stateless notification mode that always reports in-app message priority.
 */
package app.fcm;

public final class InAppPriorityModeV extends NotificationMode {
    public InAppPriorityModeV() {
        super();
    }

    @Override
    public final MessagePriority getPriority() {
        return MessagePriority.IN_APP_MESSAGE_PRIORITY;
    }
}
