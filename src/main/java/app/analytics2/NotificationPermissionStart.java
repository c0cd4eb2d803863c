/*
 * Screen-view event named push_permission_start, reached through a shared instance built with
 * flags 12, a null detail and a cleared flag.
 */
package app.analytics2;

public final class NotificationPermissionStart extends ScreenViewEvent {

  public static final NotificationPermissionStart INSTANCE = new NotificationPermissionStart(12, "push_permission_start", null, false);

  /**
   * Returns true for any instance of this class and false for null, matching the constant hash.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationPermissionStart)) return false;
    return true;

  }

  public NotificationPermissionStart(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -1837772242;
  }

  @Override
  public String toString() {
    return "NotificationPermissionStart";
  }

}
