/*
 * Holds one shared destination "sign_in" with type 0, created at class load.
 */
package app.analytics2;

public final class SignIn extends Destination {
  public static final SignIn INSTANCE;

  public SignIn(String name, int type) {
    super(name, type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any SignIn equals any other, whatever name or type it was given.
    if (!(o instanceof SignIn)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash matches that class-only equality.
    return -1095554927;
  }

  @Override
  public String toString() {
    return "SignIn";
  }

  static {
    INSTANCE = new SignIn("sign_in", 0);
  }
}
