package app.analytics2;

/**
 * Screen-view event whose shared instance uses the upgrades name with a flags detail string, flags
 * 8 and the flag cleared.
 */
public final class ProfileDecorationFlags extends ScreenViewEvent {

  public static final ProfileDecorationFlags INSTANCE = new ProfileDecorationFlags(8, "upgrades", "profile_decoration_flags", false);

  @Override
  public boolean equals(Object o) {
    // Because every instance of this class compares equal, hashCode returns one constant.
    if (this == o) return true;
    if (!(o instanceof ProfileDecorationFlags)) return false;
    return true;

  }

  public ProfileDecorationFlags(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 1424586824;
  }

  @Override
  public String toString() {
    return "ProfileDecorationFlags";
  }

}
