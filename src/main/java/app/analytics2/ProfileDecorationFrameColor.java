package app.analytics2;

/**
 * Screen-view event that reuses the upgrades name and adds a frame-color detail string, built with
 * flags 8 and a cleared flag.
 */
public final class ProfileDecorationFrameColor extends ScreenViewEvent {

  public static final ProfileDecorationFrameColor INSTANCE = new ProfileDecorationFrameColor(8, "upgrades", "profile_decoration_frame_color", false);

  /**
   * Equality depends only on the class, and the constant returned by hashCode matches that.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileDecorationFrameColor)) return false;
    return true;

  }

  public ProfileDecorationFrameColor(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 941545685;
  }

  @Override
  public String toString() {
    return "ProfileDecorationFrameColor";
  }

}
