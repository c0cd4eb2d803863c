/*
 * Holds one shared registration destination named "registration" with type 0, built at class load.
 */
package app.analytics2;

public final class Registration extends Destination {
  public static final Registration INSTANCE;

  public Registration(String name, int type) {
    super(name, type);
  }

  static {
    INSTANCE = new Registration("registration", 0);
  }
}
