/*
 * Screen-view event named push_permission_daily_bonus, with one shared instance built with flags
 * 12, a null detail and a cleared flag.
 */
package app.analytics2;

public final class NotificationPermissionDailyBonus extends ScreenViewEvent {

  public static final NotificationPermissionDailyBonus INSTANCE = new NotificationPermissionDailyBonus(12, "push_permission_daily_bonus", null, false);

  /**
   * Any instance of this class equals any other, so hashCode returns a single fixed number.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationPermissionDailyBonus)) return false;
    return true;

  }

  public NotificationPermissionDailyBonus(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 326953786;
  }

  @Override
  public String toString() {
    return "NotificationPermissionDailyBonus";
  }

}
