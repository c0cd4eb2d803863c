/*
 * Screen-view event whose INSTANCE is built from type 12, the name "push_permission_trade", a null
 * value and false.
 */
package app.analytics2;

public final class NotificationPermissionTrade extends ScreenViewEvent {
    public static final NotificationPermissionTrade INSTANCE = new NotificationPermissionTrade(12, "push_permission_trade", null, false);

    public NotificationPermissionTrade(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPermissionTrade)) {
            return false;
        }
        // A class match is enough: fields are ignored, so any two instances are equal and share
        // the fixed hash -1836908752.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1836908752;
    }

    @Override
    public final String toString() {
        return "NotificationPermissionTrade";
    }
}
