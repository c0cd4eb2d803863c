/*
 * Declares a screen-view event named push_permission_auction, held in a shared INSTANCE built with
 * flags 12, a null extra and false.
 */
package app.analytics2;

public final class NotificationPermissionAuction extends ScreenViewEvent {
    public static final NotificationPermissionAuction INSTANCE = new NotificationPermissionAuction(12, "push_permission_auction", null, false);

    public NotificationPermissionAuction(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "NotificationPermissionAuction";
    }

    public int hashCode() {
        return 367765775;
    }

    /**
     * Equality checks only the runtime type; the name and flags never take part, matching the
     * fixed hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPermissionAuction)) {
            return false;
        }
        return true;
    }
}
