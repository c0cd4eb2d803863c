/*
 * A stateless notification mode that always reports in-app message priority.
 */
package app.fcm;

public final class InAppPriorityModeN extends NotificationMode {
    public InAppPriorityModeN() {
        super();
    }

    @Override
    public final MessagePriority getPriority() {
        return MessagePriority.IN_APP_MESSAGE_PRIORITY;
    }
}
