/*
 * Shared INSTANCE is the "session" attribute of type 2 with value IncrementNumValue(1).
 */
package app.analytics2;

public final class SessionEvent extends UserAttribute {

  public static final SessionEvent INSTANCE = new SessionEvent(2, "session", new IncrementNumValue(1));

  public SessionEvent(int type, Object key, Object value) {
    super(type, key, value);
  }

}
