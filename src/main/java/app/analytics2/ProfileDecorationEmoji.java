package app.analytics2;

/**
 * Screen-view event under the upgrades name. It is told apart by its detail string and built with
 * flags 8 and a cleared flag.
 */
public final class ProfileDecorationEmoji extends ScreenViewEvent {

  public static final ProfileDecorationEmoji INSTANCE = new ProfileDecorationEmoji(8, "upgrades", "profile_decoration_emozzi", false);

  /**
   * Class-only equality: any instance matches, and null or other types do not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileDecorationEmoji)) return false;
    return true;

  }

  public ProfileDecorationEmoji(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 1423706631;
  }

  @Override
  public String toString() {
    return "ProfileDecorationEmoji";
  }

}
