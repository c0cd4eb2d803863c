/*
 * A stateless notification mode that always reports the ONLY_NOTIFICATION priority.
 */
package app.fcm;

public final class OnlyNotificationModeS extends NotificationMode {
    public OnlyNotificationModeS() {
        super();
    }

    @Override
    public final MessagePriority getPriority() {
        return MessagePriority.ONLY_NOTIFICATION;
    }
}
