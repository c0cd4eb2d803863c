/*
 * Holds one shared screen view event "push_your_luck" with type 12 and a null extra, built with
 * its flag set to true.
 */
package app.analytics2;

public final class PushYourLuck extends ScreenViewEvent {
  public static final PushYourLuck INSTANCE;

  public PushYourLuck(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality is by class alone, so every PushYourLuck instance matches.
    if (!(o instanceof PushYourLuck)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash agrees with that equals.
    return -929401416;
  }

  @Override
  public String toString() {
    return "PushYourLuck";
  }

  static {
    INSTANCE = new PushYourLuck(12, "push_your_luck", null, true);
  }
}
