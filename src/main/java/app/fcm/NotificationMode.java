/*
 * Base type whose subclasses each supply the priority of a notification mode.
 */
package app.fcm;

public abstract class NotificationMode {

    public NotificationMode() {
    }

    public abstract MessagePriority getPriority();
}
