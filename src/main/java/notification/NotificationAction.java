/*
 * ALLOW, DENY and LATER are three shared instances, told apart by identity, used as notification
 * prompt actions.
 */
package notification;

public final class NotificationAction implements Bounds {
   public static final NotificationAction ALLOW = new NotificationAction();
   public static final NotificationAction DENY = new NotificationAction();
   public static final NotificationAction LATER = new NotificationAction();
}
