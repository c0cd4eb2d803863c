package app.analytics2;

/**
 * Screen-view event whose shared instance uses flags 12, a null detail and a cleared flag. All
 * instances compare equal under one hash code.
 */
public final class Reward300Open extends ScreenViewEvent {

  public static final Reward300Open INSTANCE = new Reward300Open(12, "reward_300_open", null, false);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Reward300Open)) return false;
    return true;

  }

  public Reward300Open(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 1083952532;
  }

  @Override
  public String toString() {
    return "Reward300Open";
  }

}
