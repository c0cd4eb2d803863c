package app.analytics2;

/**
 * Screen-view event reached through one shared instance built with flags 12, no detail and the
 * flag set. Equality and hashing depend only on the class.
 */
public final class RegistrationReward extends ScreenViewEvent {

  public static final RegistrationReward INSTANCE = new RegistrationReward(12, "registration_reward", null, true);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RegistrationReward)) return false;
    return true;

  }

  public RegistrationReward(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -683769918;
  }

  @Override
  public String toString() {
    return "RegistrationReward";
  }

}
