package app.analytics2;

/**
 * Screen-view event that shares the upgrades name with the other decoration events. Its detail
 * string sets it apart, and its flags are 8.
 */
public final class ProfileDecorationAvatar extends ScreenViewEvent {

  public static final ProfileDecorationAvatar INSTANCE = new ProfileDecorationAvatar(8, "upgrades", "profile_decoration_avatar", false);

  /**
   * Any two instances are equal because only the class is checked, so the hash is fixed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileDecorationAvatar)) return false;
    return true;

  }

  public ProfileDecorationAvatar(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 1078620088;
  }

  @Override
  public String toString() {
    return "ProfileDecorationAvatar";
  }

}
