/*
 * Screen-view event named push_permission_challenges, reached through one shared instance built
 * with flags 12, no detail and the flag cleared.
 */
package app.analytics2;

public final class NotificationPermissionChallenges extends ScreenViewEvent {

  public static final NotificationPermissionChallenges INSTANCE = new NotificationPermissionChallenges(12, "push_permission_challenges", null, false);

  /**
   * Class-only equality means any two instances match, so the hash must be a constant.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationPermissionChallenges)) return false;
    return true;

  }

  public NotificationPermissionChallenges(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -641285596;
  }

  @Override
  public String toString() {
    return "NotificationPermissionChallenges";
  }

}
