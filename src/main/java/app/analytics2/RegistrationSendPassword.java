package app.analytics2;

/**
 * Screen-view event with a shared instance built with flags 12, a name, a null detail and the flag
 * cleared.
 */
public final class RegistrationSendPassword extends ScreenViewEvent {

  public static final RegistrationSendPassword INSTANCE = new RegistrationSendPassword(12, "registration_send_password", null, false);

  @Override
  public boolean equals(Object o) {
    // Any instance of this class equals any other, which is why hashCode returns one fixed value.
    if (this == o) return true;
    if (!(o instanceof RegistrationSendPassword)) return false;
    return true;

  }

  public RegistrationSendPassword(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -860545898;
  }

  @Override
  public String toString() {
    return "RegistrationSendPassword";
  }

}
