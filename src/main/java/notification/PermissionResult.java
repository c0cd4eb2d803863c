/*
 * GRANTED and DENIED are two shared instances, told apart by identity, used as permission
 * outcomes.
 */
package notification;

public final class PermissionResult implements ChartAction {
   public static final PermissionResult GRANTED = new PermissionResult();
   public static final PermissionResult DENIED = new PermissionResult();
}
