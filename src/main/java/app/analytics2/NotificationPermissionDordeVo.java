/*
 * Screen-view event whose shared instance sends the name push_permission_invest_empire with flags
 * 12, no detail and the flag cleared.
 */
package app.analytics2;

public final class NotificationPermissionDordeVo extends ScreenViewEvent {

  public static final NotificationPermissionDordeVo INSTANCE = new NotificationPermissionDordeVo(12, "push_permission_invest_empire", null, false);

  /**
   * Equality checks only the class, and the constant hash code below agrees with that.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationPermissionDordeVo)) return false;
    return true;

  }

  public NotificationPermissionDordeVo(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -707489891;
  }

  @Override
  public String toString() {
    return "NotificationPermissionDordeVo";
  }

}
