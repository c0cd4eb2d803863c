package app.analytics2;

/**
 * Screen-view event reached through a shared instance built with flags 12, no detail and the flag
 * cleared.
 */
public final class Reward300Recieved extends ScreenViewEvent {

  public static final Reward300Recieved INSTANCE = new Reward300Recieved(12, "reward_300_recieved", null, false);

  @Override
  public boolean equals(Object o) {
    // Only the class is checked, so any two instances are equal.
    if (this == o) return true;
    if (!(o instanceof Reward300Recieved)) return false;
    return true;

  }

  public Reward300Recieved(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -1169069901;
  }

  @Override
  public String toString() {
    return "Reward300Recieved";
  }

}
